// Stand-in for an InMobi internal class (Ic): called members only, doing nothing.
package com.inmobi.media

class Ic {
    companion object {
        @JvmStatic
        fun a(target: Ic) {
        }
    }
}
