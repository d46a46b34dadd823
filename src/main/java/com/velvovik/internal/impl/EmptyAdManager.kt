/*
 * Stands in for a manager that loads nothing, so every show fails at once.
 */
package com.velvovik.internal.impl

import ads.AdCallback
import ads.AdManager
import android.app.Activity
import com.velvovik.internal.content.ContentUtils

/** A manager that loads nothing: a second process's, or one built without an ID. */
class EmptyAdManager(override val managerId: String) : AdManager {
    override fun showInterstitial(activity: Activity, callback: AdCallback?) {
        // Always gives the callback, if there is one, the message for status 1002.
        callback?.onShowFailed(ContentUtils.getErrorMessage(1002))
    }
}
