// Stand-in for a Vungle internal class (x_2) with its companion a: called members only, doing nothing.
package com.vungle.ads

class x_2 {
    companion object a {
        @JvmStatic
        fun f(target: x_2) {
        }
    }
}
