// Stand-in for the ad-view listener of AppLovin's own mediation adapter: called members only, doing nothing.
package com.applovin.mediation.adapters

class AppLovinAdapterAdViewListener {
    companion object {
        @JvmStatic
        fun a(target: AppLovinAdapterAdViewListener, ad: com.applovin.sdk.AppLovinAd) {
        }
    }
}
