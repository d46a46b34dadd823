// Stand-in for AppLovin's native ad: called members only, doing nothing.
package com.applovin.impl.sdk.nativeAd

class AppLovinNativeAd
