// Stand-in for a Yandex Mobile Ads internal class (km): called members only, doing nothing.
package com.yandex.mobile.ads.impl

class km {
    companion object {
        @JvmStatic
        fun d(target: km, value: k7_2) {
        }
    }
}
