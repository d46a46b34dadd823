/*
 * Walks a view tree recursively, visiting each group before its children and the children in index
 * order; a plain view is visited alone.
 */
package app.tasks

import android.view.View
import android.view.ViewGroup

object DivViewUtils {
    /** Hands [view] to [visitor], then every view inside it, depth first. */
    @JvmStatic
    fun releaseView(visitor: (View) -> Unit, view: View) {
        visitor(view)
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) releaseView(visitor, view.getChildAt(index))
        }
    }
}
