/*
 * Shares one request among all banner views of one size. attach adds a view and ties the request
 * to its context, and notifyAdLoaded gives the loaded banner to the first live view. onAttached
 * and onDetached move a banner between views as they enter and leave the window, and recreateWith
 * carries the views to a request built with new settings.
 */
package com.velvovik.internal.mediation

import ads.AdSize
import ads.AdType
import com.velvovik.internal.AdsSettings
import com.velvovik.internal.content.AdContent
import com.velvovik.internal.impl.CASBannerInternal
import com.velvovik.mediation.MediationBannerAd
import java.lang.ref.WeakReference

/** The request behind every banner view of one size; a loaded banner goes to the views attached. */
internal class BannerMediationManager(
    adType: AdType,
    settings: AdsSettings,
    floors: FloatArray,
    val size: AdSize
) : FullscreenMediationManager(adType, settings, floors, size) {

    /**
     * Held weakly, so a dropped view can be collected. Cleared entries are skipped by the get()
     * checks.
     */
    private val banners = ArrayList<WeakReference<CASBannerInternal>>()

    fun attach(banner: CASBannerInternal, content: AdContent?) {
        // Compared by identity, so attaching a view twice keeps one entry.
        if (banners.none { it.get() === banner }) banners.add(WeakReference(banner))
        // The request uses the last attached view's context.
        contextHolder.value = WeakReference(banner.context)
        banner.mediation = this
        // Only views with autoload ask for a load when attached.
        if (banner.isAutoloadEnabled) requestIfNeeded()
    }

    /** A view that comes on screen takes the banner of a view whose screen has gone. */
    fun onAttached(banner: CASBannerInternal) {
        // A view that already shows a banner keeps it.
        if (banner.agent != null) return
        // The banner comes from the first other view found that is off screen.
        banners.firstNotNullOfOrNull { it.get()?.takeIf { view -> view !== banner && !view.isAttachedToWindow } }
            ?.agent?.let { banner.present(it) }
    }

    /** A view whose screen goes hands its banner to a view on screen that has none. */
    fun onDetached(banner: CASBannerInternal) {
        val agent = banner.agent ?: return
        // The banner goes to the first on-screen view that has none. If there is no such view, it
        // stays where it is.
        banners.firstNotNullOfOrNull { it.get()?.takeIf { view -> view.isAttachedToWindow && view.agent == null } }
            ?.present(agent)
    }

    /** The same request with the manager's new settings; the views attached move to it. */
    fun recreateWith(settings: AdsSettings): BannerMediationManager {
        // The new request uses the new settings' floors.
        val request = BannerMediationManager(adType, settings, settings.floors, size)
        request.manager = manager
        // attach re-adds each live view and may start a load for autoload views.
        banners.forEach { reference -> reference.get()?.let { request.attach(it, null) } }
        // A request that was waiting in state 4 is made on the new request. The old request is
        // disposed only after the views have moved.
        if (state == 4) request.requestAds()
        dispose()
        return request
    }

    /** The first load after a request is shown; the slot it came from loads the next one. */
    override fun notifyAdLoaded() {
        // A load that arrives in state 1 is ignored.
        if (state == 1) return
        super.notifyAdLoaded()
        // A best agent that is not a banner is not shown.
        val agent = takeBestAd() as? MediationBannerAd ?: return
        // The first live view gets the banner, whether or not it is on screen.
        banners.firstNotNullOfOrNull { it.get() }?.present(agent)
    }
}

/** A format's request within a manager: it asks again when a request waited on initialisation. */
internal open class FullscreenMediationManager(
    adType: AdType,
    settings: AdsSettings,
    floors: FloatArray,
    size: AdSize? = null
) : MediationRequest(adType, settings, floors, size) {

    /** A request that waited (state 4) is made now. */
    fun requestPending() {
        // Any other state leaves the request as it is.
        if (state == 4) requestAds()
    }

    /** The format was enabled again: request unless loading is manual. */
    fun onEnabled() {
        // requestIfNeeded decides whether to load; nothing is forced.
        requestIfNeeded()
    }
}
