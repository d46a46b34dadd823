// Stand-in for a Yandex Mobile Ads internal class (e31): called members only, doing nothing.
package com.yandex.mobile.ads.impl

class e31 {
    companion object {
        @JvmStatic
        fun e(target: e31, value: f31) {
        }
    }
}
