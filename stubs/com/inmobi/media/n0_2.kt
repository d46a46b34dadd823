// Stand-in for an InMobi internal class (n0_2): called members only, doing nothing.
package com.inmobi.media

class n0_2 {
    companion object {
        @JvmStatic
        fun a(target: o0_2) {
        }
    }
}
