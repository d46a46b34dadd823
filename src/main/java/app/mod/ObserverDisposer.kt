package app.mod

import android.content.Context
import androidx.compose.runtime.L_2
import androidx.compose.runtime.n1_2
import androidx.lifecycle.LifecycleOwner

/**
 * owner and callback must match the casts that kind selects, or a() throws ClassCastException.
 */
class ObserverDisposer(
    private val kind: Int,
    private val owner: Any,
    private val callback: Any
) : L_2 {
    override fun a() {
        // Kinds 0 and 1 unsubscribe the same way; any other kind except 2 unregisters component
        // callbacks.
        when (kind) {
            0 -> (owner as LifecycleOwner).lifecycle.c(callback as ModLifecycleObserver)
            1 -> (owner as LifecycleOwner).lifecycle.c(callback as ModLifecycleObserver)
            2 -> {
                for (entry in (owner as n1_2<*>).value as List<androidx.navigation.b_2>) {
                    (callback as c2.e_2).b().b(entry)
                }
            }
            else -> (owner as Context).applicationContext.unregisterComponentCallbacks(callback as r0.K_2)
        }
    }
}
