// Stand-in for Google Mobile Ads' Ad Manager classes (com.google.android.gms.ads.admanager): request builder,
// banner view and interstitial, with the members the project's AdMob adapters call.
package com.google.android.gms.ads.admanager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.postMain
import com.google.android.gms.ads.responseFor

/**
 * The extras and HTTP timeout reach the constructor but are dropped, unlike the real request,
 * which sends them with the ad request.
 */
class AdManagerAdRequest private constructor(extras: Map<Class<*>, Bundle>, httpTimeoutMillis: Int) : AdRequest() {
    class Builder {
        private val extras = HashMap<Class<*>, Bundle>()
        private var timeout = 60000
        fun addNetworkExtrasBundle(adapter: Class<*>, bundle: Bundle) = apply { extras[adapter] = bundle }
        fun setHttpTimeoutMillis(millis: Int) = apply { timeout = millis }
        fun build() = AdManagerAdRequest(extras, timeout)
    }
}

class AdManagerAdView(context: Context) : AdView(context)

abstract class AdManagerInterstitialAdLoadCallback {
    open fun onAdLoaded(ad: AdManagerInterstitialAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class AdManagerInterstitialAd(responseInfo: ResponseInfo) : FullScreenAd(responseInfo) {
    fun show(activity: Activity) = present(activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdManagerAdRequest, callback: AdManagerInterstitialAdLoadCallback) {
            postMain {
                if (adUnitId.isBlank()) callback.onAdFailedToLoad(LoadAdError.invalidRequest(adUnitId))
                else callback.onAdLoaded(AdManagerInterstitialAd(responseFor(adUnitId)))
            }
        }
    }
}
