// Stand-in for an InMobi internal class (N8_2): called members only, doing nothing.
package com.inmobi.media

class N8_2 {
    companion object {
        @JvmStatic
        fun a(target: b8_2, value: e8_2) {
        }
    }
}
