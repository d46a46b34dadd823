/*
 * Wraps an Impl that answers insets per type mask; CONSUMED answers zero on all four sides for
 * every mask.
 */
package insets

import graphics.InsetValues

/** A window's insets, read by type mask through [impl]. */
class WindowInsetsState(val impl: Impl) {

    fun interface Impl {
        fun getInsets(typeMask: Int): InsetValues
    }

    companion object {
        /** Insets that are used up: none is left for child views. */
        @JvmField
        val CONSUMED = WindowInsetsState { InsetValues(0, 0, 0, 0) }
    }
}
