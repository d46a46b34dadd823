// Stand-in for AppLovin's full-screen ad implementation and its inner class b_2 (R8 name): called members only, doing nothing.
package com.applovin.impl.mediation.ads

class MaxFullscreenAdImpl {
    class b_2 {
        companion object {
            @JvmStatic
            fun e(target: b_2) {
            }
        }
    }

    companion object {
        @JvmStatic
        fun b(target: MaxFullscreenAdImpl, value: String?) {
        }

        @JvmStatic
        fun e(target: MaxFullscreenAdImpl, value: String) {
        }

        @JvmStatic
        fun i(target: MaxFullscreenAdImpl) {
        }
    }
}
