/*
 * Loads a Unity banner. requestAd moves work to the main thread, where onRequestMainThread builds
 * a BannerView sized from getSizeId, makes this adapter its listener and loads it under a new
 * random object id. The banner field holds the view that getView returns. Listener callbacks
 * become the base class's loaded, failed and clicked reports, and both a failed load and disposeAd
 * destroy the view and clear the field.
 */
package com.velvovik.adapters.unity

import android.view.View
import com.velvovik.mediation.MediationBannerAd
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.services.banners.BannerErrorCode
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import java.util.UUID

class UnityBannerAdapter(id: String) : MediationBannerAd(id), BannerView.IListener {

    /**
     * Null before the first request and after a failed load or disposal, so getView then returns
     * null.
     */
    var banner: BannerView? = null

    override fun onRequestMainThread() {
        // Size id 1 is the leaderboard, 2 the 300x250 rectangle
        val size = when (getSizeId()) {
            1 -> UnityBannerSize.leaderboard
            2 -> UnityBannerSize(300, 250)
            else -> UnityBannerSize.standard
        }
        val activity = findActivity()
        val banner = BannerView(activity, getPlacementId(), size)
        this.banner = banner
        banner.setListener(this)
        // The same random id becomes the load's object id, so each request has its own creative
        // identifier.
        setCreativeIdentifier(UUID.randomUUID().toString())
        val options = UnityAdsLoadOptions()
        options.setObjectId(getCreativeIdentifier())
        banner.load(options)
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun getView(): View? {
        return banner
    }

    override fun onBannerFailedToLoad(view: BannerView, info: BannerErrorInfo?) {
        // The view is destroyed and dropped before the failure is reported, so getView never
        // returns a banner whose load failed.
        destroyMainThread(banner)
        banner = null
        // Null info reports "Unknown error" with 0, NO_FILL passes only 3, and any other error
        // passes Unity's message with 0.
        if (info == null) onAdFailedToLoad("Unknown error", 0)
        else if (info.errorCode == BannerErrorCode.NO_FILL) onAdFailedToLoad(
            3
        )
        else onAdFailedToLoad(info.errorMessage, 0)
    }

    override fun onBannerLeftApplication(view: BannerView) {}

    override fun onBannerLoaded(view: BannerView) {
        onAdLoaded()
    }

    override fun onBannerClick(view: BannerView) {
        onAdClicked()
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(banner)
        banner = null
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        // Only a BannerView is destroyed here. Other targets get only the base handling.
        if (target is BannerView) target.destroy()
    }
}
