// Stand-in for a Vungle internal class (x_2) with its companion a: called members only, doing nothing.
package com.vungle.ads

class x_2 {
    companion object a {
        @JvmStatic
        fun f(target: x_2) {
        }

        @JvmStatic
        fun b(target: x_2, value: w0_2) {
        }

        @JvmStatic
        fun c(target: x_2) {
        }

        @JvmStatic
        fun e(target: x_2) {
        }
    }
}
