/*
 * Requests an AdMob native ad through an AdLoader whose listener is a NativeAdListener bound to
 * this adapter, then builds a view from the loaded content. A load counts as successful only if a
 * view can be created. disposeAd releases the content on the main thread through
 * onDestroyMainThread.
 */
package com.velvovik.adapters.admob

import android.view.View
import com.velvovik.mediation.MediationBannerAd
import com.velvovik.sdk.nativead.NativeAdContent
import com.velvovik.sdk.nativead.NativeAdView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions

internal class NativeAdapter(
    placementId: String
) : MediationBannerAd(placementId) {

    private var nativeView: NativeAdView? = null
    private var nativeAd: NativeAdContentImpl? = null
    private val listener = NativeAdListener(this)

    init {
        // Payments are awaited only for placements without a slash.
        setWaitForPayments(!AdMobUtils.isSlashPlacement(this))
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        // listener.adapter is this adapter, so the context comes from this instance.
        val adLoader = AdLoader.Builder(listener.adapter.context, placementId)
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    // Size id 2 is the medium rectangle
                    .setRequestMultipleImages(sizeId == 2)
                    .build()
            )
            .forNativeAd(listener)
            .withAdListener(listener)
            .build()
        adLoader.loadAd(AdMobUtils.createRequest(this).build())
    }

    /**
     * If no view can be created, nativeAd stays unset and onAdLoaded is not called, so no success
     * is reported; nativeView is still overwritten with null.
     */
    override fun onNativeAdLoaded(content: NativeAdContent) {
        content as NativeAdContentImpl
        val nativeView = content.createView(this, size)
        this.nativeView = nativeView
        if (nativeView != null) {
            this.nativeAd = content
            onAdLoaded()
        }
    }

    override fun getView(): View? {
        return nativeView
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(nativeAd)
        nativeAd = null
        nativeView = null
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        if (target is NativeAdContentImpl) {
            // Only NativeAdContentImpl targets are released; disposeAd passes the stored content
            // here.
            target.release()
        }
    }
}
