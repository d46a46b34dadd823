// Stand-in for an InMobi internal class (g8_2): called members only, doing nothing.
package com.inmobi.media

class g8_2 {
    companion object {
        @JvmStatic
        fun A(target: g8_2) {
        }

        @JvmStatic
        fun B(target: g8_2) {
        }
    }
}
