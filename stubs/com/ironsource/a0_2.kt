// Stand-in for an ironSource internal class (a0_2): called members only, doing nothing.
package com.ironsource

class a0_2 {
    companion object {
        @JvmStatic
        fun f(target: a0_2) {
        }

        @JvmStatic
        fun i(target: a0_2) {
        }
    }
}
