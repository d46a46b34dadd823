// Stand-in for a Yandex Mobile Ads internal class (lm): called members only, doing nothing.
package com.yandex.mobile.ads.impl

class lm {
    companion object {
        @JvmStatic
        fun e(target: lm, value: k7_2) {
        }
    }
}
