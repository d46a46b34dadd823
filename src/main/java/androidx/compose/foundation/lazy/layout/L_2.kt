/*
 * Links a pinnable item to Compose's effect cleanup: when the effect leaves composition, dispose
 * calls the item's onDisposed once for that disposal.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.DisposableEffectResult

/**
 * The disposable effect's result for a pinnable item: disposing it releases the item.
 */
class L_2(private val item: K_2) : DisposableEffectResult {
    override fun dispose() {
        item.onDisposed()
    }
}
