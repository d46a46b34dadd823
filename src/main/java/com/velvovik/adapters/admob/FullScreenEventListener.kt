/*
 * Bridges AdMob full-screen and paid events for interstitial and rewarded ads to a MediationAgent.
 * A new instance is attached on each show.
 */
package com.velvovik.adapters.admob

import com.velvovik.mediation.MediationAgent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener

internal class FullScreenEventListener(
    private val adapter: MediationAgent
) : FullScreenContentCallback(), OnPaidEventListener {

    /**
     * The impression, not the showed-content event, counts as shown.
     */
    override fun onAdImpression() {
        adapter.onAdShown()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // Reuse, not-ready and not-in-foreground failures are passed as Error, and all other
        // failures as Exception.
        val ex = when (error.code) {
            FullScreenContentCallback.ERROR_CODE_AD_REUSED,
            FullScreenContentCallback.ERROR_CODE_NOT_READY,
            FullScreenContentCallback.ERROR_CODE_APP_NOT_FOREGROUND -> Error(error.message)
            else -> Exception(error.message)
        }
        adapter.onAdFailedToShow(ex)
    }

    override fun onAdDismissedFullScreenContent() {
        // Slash placements report revenue with no value on dismissal, before the close is
        // reported.
        if (AdMobUtils.isSlashPlacement(adapter)) adapter.onAdRevenuePaid()
        adapter.onAdClosed()
    }

    override fun onPaidEvent(value: AdValue) {
        AdMobUtils.reportPaidEvent(adapter, value)
    }

    override fun onAdClicked() {
        adapter.onAdClicked()
    }
}
