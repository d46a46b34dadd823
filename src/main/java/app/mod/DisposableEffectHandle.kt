/*
 * Removes a lifecycle observer when a Compose disposable effect ends. The kind value decides how
 * the observer or the owner is cast before the observer is removed.
 */
package app.mod

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Removes the registered lifecycle observer when the effect is disposed
class DisposableEffectHandle(val owner: LifecycleOwner, val observer: LifecycleEventObserver, val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        // kind 1 expects an ActivityLifecycleObserver and kind 0 a ModLifecycleObserver. Any other
        // value expects the owner to be a NavBackStackEntry. A cast that does not match throws
        // ClassCastException.
        when (kind) {
            1 -> owner.lifecycle.removeObserver(observer as ActivityLifecycleObserver)
            0 -> owner.lifecycle.removeObserver(observer as ModLifecycleObserver)
            else -> (owner as NavBackStackEntry).lifecycle.removeObserver(observer)
        }
    }
}
