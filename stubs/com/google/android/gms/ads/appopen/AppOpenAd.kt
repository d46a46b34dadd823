// Stand-in for Google Mobile Ads' app-open ad (com.google.android.gms.ads.appopen.AppOpenAd).
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.postMain
import com.google.android.gms.ads.responseFor

/**
 * Any non-blank unit ID loads here, while Google's app-open ad requests one and may get none.
 */
class AppOpenAd(responseInfo: ResponseInfo) : FullScreenAd(responseInfo) {
    fun show(activity: Activity) = present(activity)

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
        open fun onAdFailedToLoad(error: LoadAdError) {}
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) {
            postMain {
                if (adUnitId.isBlank()) callback.onAdFailedToLoad(LoadAdError.invalidRequest(adUnitId))
                else callback.onAdLoaded(AppOpenAd(responseFor(adUnitId)))
            }
        }
    }
}
