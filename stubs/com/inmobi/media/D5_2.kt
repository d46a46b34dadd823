// Stand-in for an InMobi internal class (D5_2): called members only, doing nothing.
package com.inmobi.media

class D5_2 {
    companion object {
        @JvmStatic
        fun b(target: D5_2) {
        }

        @JvmStatic
        fun c(target: D5_2) {
        }
    }
}
