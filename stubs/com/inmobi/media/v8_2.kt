// Stand-in for an InMobi internal class (v8_2): called members only, doing nothing.
package com.inmobi.media

class v8_2 {
    companion object {
        @JvmStatic
        fun b(target: v8_2) {
        }
    }
}
