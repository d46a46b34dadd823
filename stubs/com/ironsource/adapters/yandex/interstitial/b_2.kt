// Stand-in for ironSource's Yandex interstitial adapter (R8 name b_2): called members only, doing nothing.
package com.ironsource.adapters.yandex.interstitial

class b_2 {
    companion object {
        @JvmStatic
        fun b(target: b_2) {
        }

        @JvmStatic
        fun c(loader: com.yandex.mobile.ads.interstitial.InterstitialAdLoader, configuration: com.yandex.mobile.ads.common.AdRequestConfiguration) {
        }
    }
}
