// Stand-in for Yandex Mobile Ads' interstitial loader: called members only, doing nothing.
package com.yandex.mobile.ads.interstitial

class InterstitialAdLoader
