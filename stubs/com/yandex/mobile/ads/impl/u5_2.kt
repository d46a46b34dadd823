// Stand-in for a Yandex Mobile Ads internal class (R8 name u5_2).
package com.yandex.mobile.ads.impl

class u5_2 {
    companion object {
        @JvmStatic
        fun c(target: u5_2, value: kl0) {
        }
    }
}
