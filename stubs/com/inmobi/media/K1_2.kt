// Stand-in for an InMobi internal class (K1_2): called members only, doing nothing.
package com.inmobi.media

class K1_2 {
    companion object {
        @JvmStatic
        fun a(target: K1_2) {
        }
    }
}
