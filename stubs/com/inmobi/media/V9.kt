// Stand-in for an InMobi internal class (V9): called members only, doing nothing.
package com.inmobi.media

class V9 {
    companion object {
        @JvmStatic
        fun a(callback: Function1<*, *>, value: Y9) {
        }
    }
}
