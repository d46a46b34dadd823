// Stand-in for a Vungle internal class (Y_2) with its companion b: called members only, doing nothing.
package com.vungle.ads

class Y_2 {
    companion object b {
        @JvmStatic
        fun b(target: Y_2) {
        }

        @JvmStatic
        fun a(target: Y_2) {
        }

        @JvmStatic
        fun c(target: Y_2, ad: w0_2) {
        }
    }
}
