/*
 * Receives AdMob native load, click and paid events for a NativeAdapter, routing failures and
 * revenue through AdMobUtils.
 */
package com.velvovik.adapters.admob

import com.velvovik.sdk.base.ThreadHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import app.dispatch3.DispatchTask

internal class NativeAdListener(
    val adapter: NativeAdapter
) : AdListener(),
    NativeAd.OnNativeAdLoadedListener,
    OnPaidEventListener {

    override fun onAdFailedToLoad(error: LoadAdError) {
        AdMobUtils.handleLoadError(adapter, error)
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        // The loaded ad is not handed to the adapter directly; it is posted to ThreadHelper as a
        // DispatchTask that carries this listener.
        ThreadHelper.instance.post(10, DispatchTask(16, ad, this))
    }

    override fun onPaidEvent(value: AdValue) {
        AdMobUtils.reportPaidEvent(adapter, value)
    }

    override fun onAdClicked() {
        adapter.onAdClicked()
    }
}
