// Stand-in for Google Mobile Ads' rewarded ad (com.google.android.gms.ads.rewarded).
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.postMain
import com.google.android.gms.ads.responseFor

class RewardItem(type: String, amount: Int)

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class RewardedAd(responseInfo: ResponseInfo) : FullScreenAd(responseInfo) {
    /** Shows the ad; a first show grants its reward to the listener. */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        // Unlike the real SDK, which rewards once the user earns it, a first show here grants a
        // fixed reward at once.
        val first = !shown
        present(activity)
        if (first) listener.onUserEarnedReward(RewardItem("reward", 1))
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            postMain {
                if (adUnitId.isBlank()) callback.onAdFailedToLoad(LoadAdError.invalidRequest(adUnitId))
                else callback.onAdLoaded(RewardedAd(responseFor(adUnitId)))
            }
        }
    }
}
