/*
 * Forwards the three full-screen content events of an app open ad to an AppOpenAdImpl, and on show
 * it passes the adapter so the listener knows which adapter displayed the ad.
 */
package com.velvovik.adapters.admob

import com.velvovik.internal.impl.AppOpenAdImpl
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class AdMobFullScreenCallback(
    private val listener: AppOpenAdImpl,
    private val adapter: AppOpenAdapter
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        listener.onShown(adapter)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // Only the error message is forwarded; the AdMob error code is dropped.
        listener.onShowFailed(error.message)
    }

    override fun onAdDismissedFullScreenContent() {
        listener.onClosed()
    }
}
