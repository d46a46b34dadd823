/*
 * Only the callback contract is declared here, and every method returns Unit. An observer
 * therefore reacts to the drag's progress through its own side effects alone.
 */
package C

import androidx.compose.ui.geometry.Offset

/**
 * Observes a touch drag that selects text (Compose foundation's TextDragObserver, internal there):
 * onStart at the long press, b with each drag delta, then onStop, or onCancel when the drag is lost.
 */
interface j_2 {
    fun onStart(startPoint: Offset)

    fun b(delta: Offset)

    fun onStop()

    fun onCancel()
}
