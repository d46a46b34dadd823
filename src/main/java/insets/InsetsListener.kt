/*
 * An implementation returns a state, such as WindowInsetsState.CONSUMED when nothing is left.
 */
package insets

import android.view.View

/** Applies a window's insets to a view and returns what is left of them. */
interface InsetsListener {
    fun onApplyInsets(view: View, windowInsets: WindowInsetsState): WindowInsetsState
}
