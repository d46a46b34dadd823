/*
 * Dispose callback that undoes one registration, chosen by kind: kinds 0 and 1 remove a lifecycle
 * observer, kind 2 marks every listed nav back stack transition complete, and any other kind
 * unregisters component callbacks.
 */
package app.mod

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.lifecycle.LifecycleOwner

class ObserverDisposer(
    private val kind: Int,
    private val owner: Any,
    private val callback: Any
) : DisposableEffectResult {
    override fun dispose() {
        // owner and callback must have the types each kind expects, or the casts throw
        // ClassCastException.
        when (kind) {
            0 -> (owner as LifecycleOwner).lifecycle.removeObserver(callback as ModLifecycleObserver)
            1 -> (owner as LifecycleOwner).lifecycle.removeObserver(callback as ActivityLifecycleObserver)
            2 -> {
                for (entry in (owner as State<*>).value as List<NavBackStackEntry>) {
                    (callback as NavigatorState).markTransitionComplete(entry)
                }
            }
            else -> (owner as Context).applicationContext.unregisterComponentCallbacks(callback as ComponentCallbacks)
        }
    }
}
