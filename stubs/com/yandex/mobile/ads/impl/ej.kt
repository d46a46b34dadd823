// Stand-in for a Yandex Mobile Ads internal class (ej): called members only, doing nothing.
package com.yandex.mobile.ads.impl

class ej {
    companion object {
        @JvmStatic
        fun c(target: ej, value: p3_2) {
        }
    }
}
