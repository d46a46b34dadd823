// Stand-in for an ironSource internal class (p6_2): called members only, doing nothing.
package com.ironsource

class p6_2 {
    companion object {
        @JvmStatic
        fun d(target: p6_2) {
        }

        @JvmStatic
        fun f(target: p6_2) {
        }
    }
}
