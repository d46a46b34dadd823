// Stand-in for an ironSource internal class (wu): called members only, doing nothing.
package com.ironsource

class wu {
    companion object {
        @JvmStatic
        fun i(target: wu) {
        }
    }
}
