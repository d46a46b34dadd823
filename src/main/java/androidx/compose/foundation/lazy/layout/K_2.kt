/*
 * A fun interface, so a lambda can act as the item's disposal action.
 */
package androidx.compose.foundation.lazy.layout

/**
 * A pinnable item of a lazy layout (Compose foundation's LazyLayoutPinnableItem, internal there):
 * onDisposed releases it once its composition leaves.
 */
fun interface K_2 {
    fun onDisposed()
}
