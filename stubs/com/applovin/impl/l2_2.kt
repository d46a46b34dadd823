// Stand-in for an AppLovin SDK internal class (R8 name); only the members the project's code calls.
package com.applovin.impl

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener

class l2_2 {
    companion object {
        @JvmStatic fun p(listener: AppLovinAdViewEventListener, ad: AppLovinAd, view: AppLovinAdView) {}
        @JvmStatic fun z(listener: AppLovinAdRewardListener, ad: AppLovinAd, response: Map<*, *>) {}
        @JvmStatic fun k(listener: com.applovin.sdk.AppLovinPostbackListener, url: String?) {}
        @JvmStatic fun n(listener: com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener?, ad: com.applovin.impl.sdk.nativeAd.AppLovinNativeAd?) {}
    }
}
