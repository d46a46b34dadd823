/*
 * Builds a SuperAwesome banner view, starts its ad request and turns the SDK's listener events
 * into mediation callbacks. requestAd configures the view, tags the request with sourceId and
 * stores the view only at the end, so create() and getView() depend on a prior successful
 * requestAd. disposeAd clears the field and passes the view to destroyMainThread, whose override
 * below calls a() on it.
 */
package com.velvovik.adapters.awesome

import G1.t_2
import android.app.Activity
import android.util.Log
import android.view.View
import com.velvovik.mediation.MediationBannerAd
import tv.superawesome.sdk.publisher.g_2
import tv.superawesome.sdk.publisher.h_2

class SuperAwesomeBannerAd(val sourceId: Int) : MediationBannerAd(sourceId.toString()), h_2 {

    private var adView: tv.superawesome.sdk.publisher.f_2? = null

    override fun create() {
        // The !! throws if requestAd has not completed or disposeAd has already cleared the field.
        adView!!.c(findActivity())
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(adView)
        adView = null
    }

    override fun f(id: Int, event: g_2?) {
        // The listener can receive events for other ids; only those tagged with this sourceId
        // (passed into the request callback in requestAd) are handled.
        if (sourceId != id) return
        // Events are matched by their declaration order
        when (event?.ordinal) {
            3, 0 -> onAdLoaded()
            1 -> onAdFailedToLoad(3)
            2 -> onAdFailedToLoad("Load failed", 0)
            5 -> onAdFailedToLoad("Internal", 0)
            6 -> onAdClicked()
        }
    }

    override fun getView(): View? = adView

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        // Only the SDK banner view type is torn down here; any other target gets just the base
        // handling.
        if (target is tv.superawesome.sdk.publisher.f_2) target.a()
    }

    override fun requestAd() {
        val activity = findActivity()
        val adView = tv.superawesome.sdk.publisher.f_2(activity)
        adView.id = H8.c_2.j(1000000, 1500000)
        adView.setListener(this)
        if (isDemo()) {
            adView.setTestMode(true)
        }
        adView.setColor(true)

        adView.layoutParams = createAdaptiveLayout()

        try {
            // An init failure is only logged; the request still goes ahead.
            tv.superawesome.sdk.publisher.a_2.b((adView.context as Activity).application)
        } catch (e: Exception) {
            Log.d("SuperAwesome", "Error initing AwesomeAds in SABannerAd ${e.message}")
        }
        adView.m = false
        if (!adView.n) {
            adView.a()
        }
        adView.o = false

        val request = adView.g
        request.n = 1
        request.q = 1
        request.m = 1
        request.o = 1
        request.p = 3
        request.r = E8.a_2(adView.c, adView.d, null, null, null, null, null, null, null)
        try {
            // If reading the size throws, s and t keep whatever the request already held.
            request.s = adView.width
            request.t = adView.height
        } catch (ignored: Exception) {
        }
        request.a(t_2(adView, sourceId))

        // Assigned last, so if an earlier step throws, the field keeps its previous value.
        this.adView = adView
    }
}
