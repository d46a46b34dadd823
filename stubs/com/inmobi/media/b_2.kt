// Stand-in for an InMobi internal class (b_2): called members only, doing nothing.
package com.inmobi.media

class b_2 {
    companion object {
        @JvmStatic
        fun b(target: b_2) {
        }
    }
}
