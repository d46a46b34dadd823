/*
 * Hosts banners in a FrameLayout. loadNextAd hands the view to its manager through
 * ManagerActionTask 11. The BannerMediationManager the view joins then calls present with each
 * loaded agent. Window attach and detach let views of one size pass a banner between them.
 */
package com.velvovik.internal.impl

import ads.AdSize
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvovik.internal.content.ContentUtils.Companion.removeFromParent
import com.velvovik.internal.mediation.BannerMediationManager
import com.velvovik.internal.services.GlobalServices
import com.velvovik.mediation.MediationBannerAd
import java.lang.ref.WeakReference

/**
 * A banner view: it joins its manager's banner request for its size and shows each banner the
 * request loads.
 */
open class CASBannerInternal(context: Context) : FrameLayout(context) {
    var size: AdSize = AdSize.BANNER
    /**
     * Only setAutoloadEnabled changes it. When a view is attached to a request, the request asks
     * for a load only if this flag is set.
     */
    var isAutoloadEnabled = false
        private set
    /**
     * Set by BannerMediationManager.attach. It stays null until the view joins a request.
     */
    internal var mediation: BannerMediationManager? = null
    /**
     * The banner being shown. present replaces it.
     */
    var agent: MediationBannerAd? = null
        private set
    /**
     * Held weakly, so the view does not keep its manager alive.
     */
    private var managerRef: WeakReference<MediationManager>? = null

    /** The manager to load through; by default the last one built. */
    var manager: MediationManager?
        get() = managerRef?.get() ?: GlobalServices.managers.values.firstNotNullOfOrNull { it.get() }
        set(value) {
            // Setting null clears the choice, so the getter again falls back to the first live
            // manager in GlobalServices.managers.
            managerRef = value?.let { WeakReference(it) }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // May give this view a banner held by a view that is off screen.
        mediation?.onAttached(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Offers this view's banner to an attached view that has none.
        mediation?.onDetached(this)
    }

    fun setAutoloadEnabled(enabled: Boolean) {
        isAutoloadEnabled = enabled
        // Disabling only clears the flag; no load is cancelled.
        if (enabled) loadNextAd()
    }

    /** Attaches this view to its manager's banner request, which loads. */
    fun loadNextAd() {
        // Without any live manager, nothing loads.
        val manager = manager ?: return
        // Runs on the calling thread, with action 11 and this view.
        ManagerActionTask(manager, 11, this, null).run()
    }

    internal fun present(agent: MediationBannerAd) {
        // An agent with no view is dropped, and the current banner stays.
        val view = agent.getView() ?: return
        // The previous agent is disposed, unless the same agent is being shown again.
        this.agent?.takeIf { it !== agent }?.disposeAd()
        this.agent = agent
        removeAllViews()
        // An Android view can have only one parent, and addView throws if it already has one, so
        // the view is detached first.
        view.removeFromParent()
        addView(view, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // create runs only after the view is in place.
        agent.create()
    }
}
