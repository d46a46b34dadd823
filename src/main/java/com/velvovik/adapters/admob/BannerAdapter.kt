/*
 * Loads and displays an AdMob banner on the main thread. requestAd moves to onRequestMainThread,
 * which builds an AdManagerAdView sized from the mediation size, wires load, click and paid
 * listeners back into the base class, and starts the load. The view is kept in adView for getView,
 * pause and resume. disposeAd destroys it through destroyMainThread, which ends in
 * onDestroyMainThread.
 */
package com.velvovik.adapters.admob

import android.graphics.Color
import android.view.View
import com.velvovik.mediation.MediationBannerAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdView

internal class BannerAdapter(
    placementId: String
) : MediationBannerAd(placementId), OnPaidEventListener {

    private var adView: AdManagerAdView? = null

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        val adView = AdManagerAdView(contextService.getContext())
        // If the visibility does not stay VISIBLE after being set, the view is treated as blocked
        // and the request fails with code 3 and 360000 as the last argument.
        adView.visibility = View.VISIBLE
        if (adView.visibility != View.VISIBLE) {
            onAdFailedToLoad("Ad blocked by OS", 3, 360000)
            return
        }
        adView.setBackgroundColor(Color.TRANSPARENT)
        // Adaptive sizes use the anchored adaptive size for the current width, mode 3 uses an
        // inline adaptive size from width and height, and every other case uses a fixed size
        // chosen by sizeId.
        val adSize = when {
            size.isAdaptive() -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(contextService.getContext(), size.width)
            size.mode == 0x3 -> AdSize.getInlineAdaptiveBannerAdSize(size.width, size.height)
            // Size id 1 is the leaderboard, 2 the medium rectangle
            else -> when (sizeId) {
                2 -> AdSize.MEDIUM_RECTANGLE
                1 -> AdSize.LEADERBOARD
                else -> AdSize.BANNER
            }
        }
        adView.setAdSize(adSize)
        adView.adUnitId = placementId
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                AdMobUtils.handleLoadError(this@BannerAdapter, error)
            }

            override fun onAdClicked() {
                this@BannerAdapter.onAdClicked()
            }

            override fun onAdLoaded() {
                // adView is assigned before loadAd below, so the stored view and its response id
                // are available here.
                setCreativeIdentifier(this@BannerAdapter.adView?.responseInfo?.responseId)
                this@BannerAdapter.onAdLoaded()
            }
        }
        adView.onPaidEventListener = this
        this.adView = adView
        adView.loadAd(AdMobUtils.createRequest(this).build())
    }

    override fun onPaidEvent(value: AdValue) {
        AdMobUtils.reportPaidEvent(this, value)
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        // Only AdView targets are destroyed; AdManagerAdView extends AdView, so the stored banner
        // qualifies.
        if (target is AdView) target.destroy()
    }

    override fun getView(): View? = adView

    override fun pause() {
        adView?.pause()
    }

    override fun resume() {
        adView?.resume()
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(adView)
        // Cleared after destroyMainThread has received the reference, so getView returns null from
        // then on.
        adView = null
    }
}
