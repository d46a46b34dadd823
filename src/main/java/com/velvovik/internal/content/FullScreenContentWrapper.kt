/*
 * Wraps one agent for one show. show() records the wrapper in AppShared, makes it the agent's show
 * callback and starts the show. Each event updates the shared state before the app's callback
 * hears it.
 */
package com.velvovik.internal.content

import ads.AdCallback
import android.app.Activity
import com.velvovik.mediation.MediationAgent

/** One show of a loaded full-screen agent: its events go to the app's callback. */
class FullScreenContentWrapper(val agent: MediationAgent, private val callback: AdCallback?) : AdCallback {

    fun show(activity: Activity) {
        // The wrapper is recorded before showAd, so events that come during the show already find
        // it as current.
        AppShared.instance = AppShared(this)
        // The callback is set before showAd, so no event of this show is missed.
        agent.setShowCallback(this)
        agent.showAd(activity)
    }

    override fun onShown(ad: Any?) {
        AppShared.lastImpressionTime.set(System.currentTimeMillis())
        callback?.onShown(ad)
    }

    override fun onShowFailed(message: String) {
        // The record is cleared only if it still holds this wrapper, so a later show's record is
        // kept.
        if (AppShared.instance?.content === this) AppShared.instance = null
        callback?.onShowFailed(message)
    }

    override fun onClicked() {
        callback?.onClicked()
    }

    override fun onComplete() {
        callback?.onComplete()
    }

    override fun onImpression(ad: Any?) {
        callback?.onImpression(ad)
    }

    override fun onClosed() {
        if (AppShared.instance?.content === this) AppShared.instance = null
        // The agent is disposed once closed, before the app is told.
        agent.disposeAd()
        callback?.onClosed()
    }
}
