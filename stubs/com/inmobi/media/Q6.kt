// Stand-in for an InMobi internal class (Q6): called members only, doing nothing.
package com.inmobi.media

class Q6 {
    companion object {
        @JvmStatic
        fun a(target: P1_2, value: Q6) {
        }
    }
}
