// Stand-in for an InMobi internal class (x0_2): called members only, doing nothing.
package com.inmobi.media

class x0_2 {
    companion object {
        @JvmStatic
        fun a(value: E0_2) {
        }
    }
}
