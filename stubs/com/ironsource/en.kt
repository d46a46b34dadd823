// Stand-in for an ironSource internal class (en): called members only, doing nothing.
package com.ironsource

class en {
    companion object {
        @JvmStatic
        fun Q(target: en) {
        }
    }
}
