// Stand-in for an InMobi internal class (ea): called members only, doing nothing.
package com.inmobi.media

class ea {
    companion object {
        @JvmStatic
        fun a(target: ea) {
        }

        @JvmStatic
        fun b(target: ea) {
        }
    }
}
