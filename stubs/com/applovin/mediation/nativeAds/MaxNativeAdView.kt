// Stand-in for AppLovin's native ad view (MaxNativeAdView): called members only, doing nothing.
package com.applovin.mediation.nativeAds

class MaxNativeAdView {
    companion object {
        @JvmStatic
        fun c(target: MaxNativeAdView) {
        }
    }
}
