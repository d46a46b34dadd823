// Stand-in for AppLovin's native ad implementation: called members only, doing nothing.
package com.applovin.impl.sdk.nativeAd

class AppLovinNativeAdImpl {
    companion object {
        @JvmStatic
        fun c(target: AppLovinNativeAdImpl?, value: com.applovin.impl.y4_2?): Any? {
            return null
        }

        @JvmStatic
        fun d(target: AppLovinNativeAdImpl, values: org.json.JSONArray): Any? {
            return null
        }
    }
}
