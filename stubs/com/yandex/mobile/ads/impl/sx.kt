// Stand-in for Yandex Mobile Ads' embedded player analytics collector (obfuscated sx): its event lambdas.
package com.yandex.mobile.ads.impl

class sx {
    companion object {
        @JvmStatic
        fun X(eventTime: tc.a_2, value: w12, listener: tc) {
        }

        @JvmStatic
        fun E(eventTime: tc.a_2, value: String, listener: tc) {
        }

        @JvmStatic
        fun W(eventTime: tc.a_2, window: Int, position: Long, listener: tc) {
        }
    }
}
