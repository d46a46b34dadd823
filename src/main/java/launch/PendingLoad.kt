/*
 * Both actions are plain lambdas; onLoaded does nothing but invoke the one given as loaded.
 */
package launch

import android.app.Activity

/**
 * An app-open ad load the start screen waits on: onLoaded when the ad is ready, onContinue to go
 * on without it.
 */
class PendingLoad(val activity: Activity, val onContinue: () -> Unit, private val loaded: () -> Unit) {
    fun onLoaded() = loaded()
}
