/*
 * Ties a Compose disposable effect to its target: each time Compose disposes the effect, dispose
 * calls target.b().
 */
package d

import androidx.compose.runtime.DisposableEffectResult

/**
 * The result of a disposable effect (SelectionPredicate kind 6): disposing it releases target.
 */
class j_2(private val target: t.h0_2, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        target.b()
    }
}
