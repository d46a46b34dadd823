/*
 * Pairs a show callback with its manager, held through a WeakReference so this ad never keeps the
 * manager from being collected.
 */
package com.velvovik.internal.services

import ads.AdCallback
import com.velvovik.internal.impl.MediationManager
import java.lang.ref.WeakReference

/** The ad shown when the user comes back to the app, owned weakly by its manager. */
class ReturnToAppAd(manager: MediationManager, val callback: AdCallback) {
    val managerRef = Holder(WeakReference(manager))
    var skipNext = false

    class Holder(val reference: WeakReference<MediationManager>)
}
