// Stand-in for an InMobi internal class (d4_2): called members only, doing nothing.
package com.inmobi.media

class d4_2 {
    companion object {
        @JvmStatic
        fun a(target: d4_2) {
        }
    }
}
