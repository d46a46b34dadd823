/*
 * Passes one app-open show's events to the app's callback, which may be null, and remembers
 * whether the ad was shown.
 */
package com.velvovik.internal.impl

import ads.AdCallback
import com.velvovik.mediation.MediationAdapterContract

/** One app-open ad's show: its events go to the app's callback. */
class AppOpenAdImpl(private val callback: AdCallback?) {
    var shown = false
        private set

    fun onShown(adapter: MediationAdapterContract) {
        // Stays true after the first show; nothing resets it.
        shown = true
        callback?.onShown(adapter)
    }

    fun onShowFailed(message: String) {
        callback?.onShowFailed(message)
    }

    fun onClosed() {
        callback?.onClosed()
    }

    /**
     * Paid revenue is not forwarded.
     */
    fun onRevenuePaid(adapter: MediationAdapterContract) {}
}
