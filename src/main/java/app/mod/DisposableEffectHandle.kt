package app.mod

import androidx.compose.runtime.L_2
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Removes the registered lifecycle observer when the effect is disposed
class DisposableEffectHandle(val owner: LifecycleOwner, val observer: LifecycleEventObserver, val kind: Int) : L_2 {
    override fun a() {
        // Kind must match the observer's real type; a mismatch throws ClassCastException when
        // disposed.
        when (kind) {
            1 -> owner.lifecycle.removeObserver(observer as ScreenLifecycleObserver)
            0 -> owner.lifecycle.removeObserver(observer as ModLifecycleObserver)
            else -> (owner as androidx.navigation.b_2).i.c(observer as c2.k_2)
        }
    }
}
