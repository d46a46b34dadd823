// Stand-in for an InMobi internal class (I6_2): called members only, doing nothing.
package com.inmobi.media

class I6_2 {
    companion object {
        @JvmStatic
        fun a(target: I6_2) {
        }
    }
}
