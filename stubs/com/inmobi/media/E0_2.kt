// Stand-in for an InMobi internal class (E0_2): called members only, doing nothing.
package com.inmobi.media

class E0_2 {
    companion object {
        @JvmStatic
        fun a(context: android.content.Context, value: E0_2) {
        }

        @JvmStatic
        fun c(target: E0_2, value: ya) {
        }
    }
}
