/*
 * Drives a 200 dp Compose box whose pointer input is the selection gesture handler, feeding it
 * touch and mouse gestures and recording every observer call in events as a string. One test runs
 * three scenarios in order against the same node and clears events between them, so each assertion
 * sees only the calls of its own gesture: a long-press drag reaches the touch observer, a
 * primary-button drag reaches the mouse observer with one click, and a quick tap reaches neither.
 */
package app.selection

import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectionGesturesTest {
    @get:Rule
    val rule = createComposeRule()

    private val events = mutableListOf<String>()

    /**
     * Each touch callback appends one line, and the drag line includes the delta's x so the 40 px
     * move can be checked exactly.
     */
    private val touch = object : C.j_2 {
        override fun onStart(startPoint: Offset) { events += "touch start" }
        override fun b(delta: Offset) { events += "touch drag ${delta.x}" }
        override fun onStop() { events += "touch stop" }
        override fun onCancel() { events += "touch cancel" }
    }

    /**
     * The mouse observer records the click count with each start and drag, which the mouse
     * scenario expects to be 1 for a single press, and returns true from both.
     */
    private val mouse = object : MouseSelectionObserver {
        override fun onStart(downPosition: Offset, clicks: Int) = true.also { events += "mouse start $clicks" }
        override fun onDrag(dragPosition: Offset, clicks: Int) = true.also { events += "mouse drag $clicks" }
        override fun onDragDone() { events += "mouse done" }
    }

    @OptIn(ExperimentalTestApi::class)
    @Suppress("UNCHECKED_CAST")
    @Test
    fun gesturesRunThroughTheirFramesToTheObservers() {
        // The handler is cast to the suspend PointerInputScope receiver type that pointerInput
        // takes; the cast cannot be checked at run time, hence the suppression.
        val input = SelectionGestureInputSuspend(mouse, touch, null) as suspend PointerInputScope.() -> Unit
        rule.setContent { Box(Modifier.size(200.dp).testTag("text").pointerInput(Unit, input)) }
        val node = rule.onNodeWithTag("text")

        // A touch long press then a drag: awaitDown, then touchSelection, each resumed by its frame.
        node.performTouchInput { down(center); advanceEventTime(1000); moveBy(Offset(40f, 0f)); up() }
        // waitForIdle lets the pointer-input coroutine consume every queued event before events is
        // read.
        rule.waitForIdle()
        assertEquals(listOf("touch start", "touch drag 40.0", "touch stop"), events)

        // A primary-button press, drag and release: mouseSelection with one click.
        events.clear()
        node.performMouseInput { press(); moveBy(Offset(30f, 0f)); release() }
        rule.waitForIdle()
        assertEquals(listOf("mouse start 1", "mouse drag 1", "mouse done"), events)

        // A touch lifted before the long press starts no selection.
        events.clear()
        node.performTouchInput { down(center); up() }
        rule.waitForIdle()
        assertEquals(emptyList<String>(), events)
    }
}
