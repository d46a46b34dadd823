/*
 * Ends the registration a DisposableEffect made. For index 0 or 1, instance must be a
 * LifecycleOwner and self an ActivityLifecycleObserver. Any other index needs a Context and
 * ComponentCallbacks. A wrong type throws ClassCastException.
 */
package app.mod

import android.content.ComponentCallbacks
import android.content.Context

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

/** Unregisters what was registered on [instance] when the effect leaves the composition. */
class DisposableHandle
(val index: Int, val instance: Any, val self: Any) : DisposableEffectResult {
    override fun dispose() {
        when (index) {
            0, 1 -> (instance as LifecycleOwner).lifecycle.removeObserver(self as ActivityLifecycleObserver)
            else -> (instance as Context).applicationContext.unregisterComponentCallbacks(self as ComponentCallbacks)
        }
    }
}
