package app.mod

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

/**
 * Removes the observer that HowToScreen added, so it does not outlive the screen.
 */
class LifecycleObserverHandle(val owner: LifecycleOwner, val observer: ActivityLifecycleObserver) : DisposableEffectResult {

    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }

}
