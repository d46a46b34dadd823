// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

class l2_2 {
    companion object {
        @JvmStatic fun k(listener: com.applovin.sdk.AppLovinPostbackListener, url: String?) {}
        @JvmStatic fun n(listener: com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener?, ad: com.applovin.impl.sdk.nativeAd.AppLovinNativeAd?) {}
    }
}
