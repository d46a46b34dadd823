/*
 * Implements Compose text-selection gesture helpers in continuation-passing style. Each entry
 * first checks whether completion is its own frame with the resumed flag set, and if so returns
 * the stored result. Otherwise it wraps completion in a new frame, copies the arguments into it
 * and starts the gesture lambda with startCoroutineUninterceptedOrReturn. mouseSelection and
 * touchSelection take a press event as down, and awaitEachGesture repeats a block for every
 * gesture on a PointerInputScope.
 */
package app.selection

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The selection gestures, called as the lowered frames call them: with the caller's continuation,
 * returning COROUTINE_SUSPENDED or the result. A gesture that suspends runs in its own frame
 * (AwaitDownContinuation, MouseSelectionContinuation, TouchSelectionContinuation); the frame, once
 * resumed with the gesture's result, calls back here with its resumed flag (the label's sign bit)
 * set and hands that result on to the caller.
 */
@Suppress("UNCHECKED_CAST")
object SelectionGesturesKt {
    /**
     * Infix and binds tighter than !=, so this is (label and MIN_VALUE) != 0. For example,
     * MIN_VALUE or 1 counts as resumed, while 1 alone does not.
     */
    private fun resumed(label: Int) = label and Int.MIN_VALUE != 0

    /** Waits for a pointer event in which every pointer went down; the result is that event. */
    fun awaitDown(receiver: AwaitPointerEventScope?, completion: Continuation<Any?>): Any? {
        // Re-entry from a resumed frame returns the captured result instead of starting a second
        // gesture.
        if (completion is AwaitDownContinuation && resumed(completion.label)) {
            return completion.result
        }
        val frame = AwaitDownContinuation(completion)
        frame.receiver = receiver
        // changedToDownIgnoreConsumed counts a press even if another handler consumed it. The loop
        // only stops when every change in one event is a press, so an event that mixes a press
        // with a moving pointer is skipped.
        val gesture: suspend AwaitPointerEventScope.() -> Any? = {
            var event: PointerEvent
            do {
                event = awaitPointerEvent()
            } while (!event.changes.all { it.changedToDownIgnoreConsumed() })
            event
        }
        // The lambda runs on the current thread at once. The call returns its value if nothing
        // suspended, or COROUTINE_SUSPENDED, in which case the frame is resumed later.
        return gesture.startCoroutineUninterceptedOrReturn(receiver!!, frame)
    }

    /** Selects with the mouse from the press in down, by the clicks counted, until the button is released. */
    fun mouseSelection(
        receiver: AwaitPointerEventScope?,
        observer: MouseSelectionObserver?,
        clicksCounter: ClicksCounter?,
        down: PointerEvent?,
        completion: Continuation<Any?>
    ): Any? {
        if (completion is MouseSelectionContinuation && resumed(completion.label)) {
            return completion.result
        }
        val frame = MouseSelectionContinuation(completion)
        frame.receiver = receiver
        frame.observer = observer
        // The counter is updated with the first change before onStart, so clicks already includes
        // this press, for example 2 on a quick second click.
        val gesture: suspend AwaitPointerEventScope.() -> Any? = {
            val downChange = down!!.changes[0]
            clicksCounter!!.update(downChange)
            val clicks = clicksCounter.clicks
            if (observer!!.onStart(downChange.position, clicks)) {
                // drag follows this pointer until it lifts or is consumed elsewhere. A move is
                // consumed only when onDrag accepts it, which leaves rejected moves to other
                // handlers, and every move gets the same clicks value.
                val ended = drag(downChange.id) { if (observer.onDrag(it.position, clicks)) it.consume() }
                if (ended) {
                    // After a normal release, the up changes are consumed so that other handlers
                    // do not treat the release as a tap.
                    currentEvent.changes.forEach { if (it.changedToUp()) it.consume() }
                }
                // Runs after both a release and a cancelled drag, provided onStart accepted the
                // press.
                observer.onDragDone()
            }
            Unit
        }
        return gesture.startCoroutineUninterceptedOrReturn(receiver!!, frame)
    }

    /**
     * Selects by touch: a long press after down starts it, each drag moves it (SelectionPredicate
     * kind 0), lifting ends it.
     */
    fun touchSelection(
        receiver: AwaitPointerEventScope?,
        observer: C.j_2?,
        down: PointerEvent?,
        completion: Continuation<Any?>
    ): Any? {
        if (completion is TouchSelectionContinuation && resumed(completion.label)) {
            return completion.result
        }
        val frame = TouchSelectionContinuation(completion)
        frame.receiver = receiver
        frame.observer = observer
        val gesture: suspend AwaitPointerEventScope.() -> Any? = {
            try {
                // first() throws if the event has no changes. The chosen change is stored on the
                // frame before the long-press wait.
                val firstDown = down!!.changes.first()
                frame.change = firstDown
                // This is null when the pointer lifts or is consumed before the long-press
                // timeout, and in that case nothing starts and the gesture ends quietly.
                val longPress = awaitLongPressOrCancellation(firstDown.id)
                if (longPress != null) {
                    observer!!.onStart(longPress.position)
                    // The cast lets SelectionPredicate serve as drag's per-move callback. A true
                    // result from drag means the pointer was lifted.
                    if (drag(longPress.id, SelectionPredicate(observer, 0) as (PointerInputChange) -> Unit)) {
                        currentEvent.changes.forEach { if (it.changedToUp()) it.consume() }
                        observer.onStop()
                    } else {
                        // False means another handler consumed the drag or the pointer went away.
                        observer.onCancel()
                    }
                }
            } catch (cancellation: CancellationException) {
                // Cancelling the coroutine also cancels the selection, and rethrowing keeps the
                // cancellation from being swallowed.
                observer?.onCancel()
                throw cancellation
            }
            Unit
        }
        return gesture.startCoroutineUninterceptedOrReturn(receiver!!, frame)
    }

    /** Runs gesture for each gesture on the scope (awaitEachGesture) until the scope is cancelled. */
    fun awaitEachGesture(scope: PointerInputScope, gesture: Any, completion: Continuation<Any?>): Any? {
        // The cast does not check parameter types, so gesture must really be a suspend lambda with
        // an AwaitPointerEventScope receiver.
        val block = gesture as suspend AwaitPointerEventScope.() -> Unit
        // The one-argument call resolves to the imported PointerInputScope extension, because this
        // object's three-argument method cannot match it.
        val each: suspend PointerInputScope.() -> Any? = { awaitEachGesture(block) }
        return each.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
