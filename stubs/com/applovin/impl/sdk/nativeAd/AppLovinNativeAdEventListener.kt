// Stand-in for AppLovin's native ad event listener: called members only, doing nothing.
package com.applovin.impl.sdk.nativeAd

interface AppLovinNativeAdEventListener
