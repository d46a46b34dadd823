// Stand-in for a Vungle internal class (c_2) with its companion a: called members only, doing nothing.
package com.vungle.ads.internal

class c_2 {
    companion object a {
        @JvmStatic
        fun c(target: c_2) {
        }
    }
}
