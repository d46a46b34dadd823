/*
 * mouseSelection calls onStart once, then onDrag for each move and onDragDone at the end, and the
 * last two only when onStart returned true.
 */
package app.selection

import androidx.compose.ui.geometry.Offset

/**
 * Observes a mouse drag that selects text (Compose foundation's MouseSelectionObserver, internal
 * there): clicks is 1 for a single click, 2 for a double click and so on. onStart and onDrag say
 * whether they took the event.
 */
interface MouseSelectionObserver {
    fun onStart(downPosition: Offset, clicks: Int): Boolean

    fun onDrag(dragPosition: Offset, clicks: Int): Boolean

    fun onDragDone()
}
