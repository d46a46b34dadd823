/*
 * Tracks consecutive clicks from pointer changes. Call update once per press, and clicks then
 * holds the running count.
 */
package app.selection

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

/**
 * Counts successive clicks (Compose foundation's ClicksCounter, internal there): a press within the
 * double-tap timeout and touch slop of the previous one adds a click, any other starts again at 1.
 */
class ClicksCounter(private val viewConfiguration: ViewConfiguration) {
    var clicks = 0
    private var previous: PointerInputChange? = null

    fun update(change: PointerInputChange) {
        val last = previous
        // Both comparisons are strict. For example, a press inside both the timeout and the slop
        // turns 1 into 2, while reaching either limit exactly restarts at 1.
        clicks = if (last != null &&
            change.uptimeMillis - last.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis &&
            (change.position - last.position).getDistance() < viewConfiguration.touchSlop
        ) clicks + 1 else 1
        previous = change
    }
}
