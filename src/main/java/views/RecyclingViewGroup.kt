/*
 * A FrameLayout that carries a replaceable callback for releasing each child.
 */
package views

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** A view group whose children are handed to [releaseViewVisitor] before they are removed. */
open class RecyclingViewGroup(context: Context) : FrameLayout(context) {
    /**
     * Defaults to a no-op, so nothing happens until a visitor is assigned.
     */
    var releaseViewVisitor: (View) -> Unit = {}
}
