/*
 * Loads a Vungle banner from an optional ad markup string. requestAd moves work to the main
 * thread, where onRequestMainThread creates a v0_2 view sized from getSizeId, gives it layout
 * params, registers this adapter as its u_2 listener and loads the markup. Listener callbacks send
 * load, failure, click and revenue reports to the base class. disposeAd finishes the view on the
 * main thread and clears the field.
 */
package com.velvovik.adapters.vungle

import android.view.View
import com.velvovik.mediation.MediationBannerAd
import com.vungle.ads.u0_2
import com.vungle.ads.u_2
import com.vungle.ads.v0_2
import com.vungle.ads.v_2
import com.vungle.ads.w0_2
import helpers.onVungleLoadError

class VungleBannerAdapter(
    id: String,
    val adMarkup: String?
) : MediationBannerAd(id), u_2 {

    var banner: v0_2? = null

    init {
        // Set in the constructor, so it is already in effect at the first request.
        setWaitForPayments(true)
    }

    override fun onRequestMainThread() {
        // Size id 1 is the leaderboard, 2 the medium rectangle
        val adSize = when (getSizeId()) {
            1 -> u0_2.BANNER_LEADERBOARD
            2 -> u0_2.MREC
            else -> u0_2.BANNER
        }
        val context = getContext()
        val banner = v0_2(context, getPlacementId(), adSize)
        banner.setAdListener(this)
        banner.setLayoutParams(createLayoutParams())
        banner.load(adMarkup)
        this.banner = banner
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun getView(): View? {
        return banner
    }

    //region Listeners

    override fun onAdLoaded(baseAd: v_2) {
        // The creative identifier comes from the loaded ad rather than a generated id, and it is
        // set before the loaded report.
        setCreativeIdentifier(baseAd.getCreativeId())
        onAdLoaded()
    }

    override fun onAdFailedToLoad(baseAd: v_2, adError: w0_2) {
        onVungleLoadError(this, adError)
    }

    override fun onAdFailedToPlay(baseAd: v_2, adError: w0_2) {
        // A play failure goes through the same handler as a load failure and ends in
        // onVungleLoadError.
        onAdFailedToLoad(baseAd, adError)
    }

    override fun onAdImpression(baseAd: v_2) {
        // Revenue is reported once for each impression callback.
        onAdRevenuePaid()
    }

    override fun onAdEnd(baseAd: v_2) {}

    override fun onAdClicked(baseAd: v_2) {
        onAdClicked()
    }

    override fun onAdStart(baseAd: v_2) {}

    override fun onAdLeftApplication(baseAd: v_2) {}

    //endregion

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(banner)
        banner = null
    }

    override fun onDestroyMainThread(target: Any) {
        if (target is v0_2) {
            // The listener is removed first, so later callbacks from this view no longer reach
            // this adapter.
            target.setAdListener(null)
            target.finishAd()
        }
    }
}
