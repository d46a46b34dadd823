/*
 * Loads and shows an AdMob interstitial for a MediationAgent placement. requestAd moves to the
 * main thread to load; on success the ad is stored and the agent is notified, and on failure the
 * error is mapped through AdMobUtils. showAd attaches a new FullScreenEventListener for events and
 * revenue, and disposeAd detaches it and drops the ad.
 */
package com.velvovik.adapters.admob

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

internal class InterstitialAdapter(
    placementId: String
) : MediationAgent(placementId) {

    private var fullScreenCallback: FullScreenEventListener? = null
    private var interstitialAd: AdManagerInterstitialAd? = null

    override fun disposeAd() {
        super.disposeAd()
        fullScreenCallback = null
        // Detaching the callback stops a disposed ad from sending further events to this adapter.
        interstitialAd?.fullScreenContentCallback = null
        interstitialAd = null
    }

    override fun isAdCached(): Boolean {
        // Both the base cache state and a held ad are required, so after disposeAd this returns
        // false.
        return super.isAdCached() && interstitialAd != null
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        AdManagerInterstitialAd.load(
            contextService.getContext(),
            placementId,
            AdMobUtils.createRequest(this).build(),
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    AdMobUtils.handleLoadError(this@InterstitialAdapter, error)
                }

                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    interstitialAd = ad
                    setCreativeIdentifier(ad.responseInfo.responseId)
                    onAdLoaded()
                }
            })
    }

    override fun showAd(activity: Activity) {
        val ad = interstitialAd
        if (ad == null) onAdNotReadyToShow() else {
            // The listener is also kept in fullScreenCallback until disposeAd clears it.
            val callback = FullScreenEventListener(this)
            fullScreenCallback = callback
            ad.fullScreenContentCallback = callback
            ad.onPaidEventListener = callback
            ad.show(activity)
        }
    }
}
