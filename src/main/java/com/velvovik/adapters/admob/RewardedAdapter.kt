/*
 * Loads and shows an AdMob rewarded ad. requestAd loads on the main thread and stores the ad on
 * success, showAd attaches a new FullScreenEventListener and passes this adapter as the reward
 * listener, and disposeAd detaches the listener. An earned reward marks the ad completed.
 */
package com.velvovik.adapters.admob

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

internal class RewardedAdapter(
    placementId: String
) : MediationAgent(placementId), OnUserEarnedRewardListener {

    private var fullScreenCallback: FullScreenEventListener? = null
    private var rewardedAd: RewardedAd? = null

    /**
     * Local state is cleared before the base disposal runs, the reverse of the interstitial
     * adapter's order.
     */
    override fun disposeAd() {
        fullScreenCallback = null
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null
        super.disposeAd()
    }

    override fun isAdCached(): Boolean {
        // Requires both the base cache state and a held ad, so a disposed adapter reports nothing
        // cached.
        return super.isAdCached() && rewardedAd != null
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        RewardedAd.load(
            contextService.getContext(),
            placementId,
            AdMobUtils.createRequest(this).build(),
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    AdMobUtils.handleLoadError(this@RewardedAdapter, error)
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    setCreativeIdentifier(ad.responseInfo.responseId)
                    onAdLoaded()
                }
            })
    }

    override fun showAd(activity: Activity) {
        val ad = rewardedAd
        if (ad == null) onAdNotReadyToShow() else {
            val callback = FullScreenEventListener(this)
            fullScreenCallback = callback
            ad.fullScreenContentCallback = callback
            ad.onPaidEventListener = callback
            // Passing this adapter makes onUserEarnedReward receive the reward grant.
            ad.show(activity, this)
        }
    }

    override fun onUserEarnedReward(reward: RewardItem) {
        // Completion is signalled whenever a reward is earned, whatever the reward's type or
        // amount.
        onAdCompleted()
    }
}
