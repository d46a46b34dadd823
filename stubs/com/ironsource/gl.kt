// Stand-in for an ironSource internal class (gl): called members only, doing nothing.
package com.ironsource

class gl {
    companion object {
        @JvmStatic
        fun l(target: gl) {
        }

        @JvmStatic
        fun q(target: gl) {
        }
    }
}
