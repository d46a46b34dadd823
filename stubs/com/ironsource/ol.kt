// Stand-in for an ironSource internal class (ol): called members only, doing nothing.
package com.ironsource

class ol {
    companion object {
        @JvmStatic
        fun i(target: ol) {
        }
    }
}
