// Stand-in for an InMobi internal class (Pa): called members only, doing nothing.
package com.inmobi.media

class Pa {
    companion object {
        @JvmStatic
        fun a(target: Pa, value: Sa) {
        }
    }
}
