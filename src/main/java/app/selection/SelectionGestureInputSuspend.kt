/*
 * Runs pointer gesture handling for selection inside a pointer input scope as two hand-written
 * coroutine state machines. The outer lambda builds one ClicksCounter from the scope's view
 * configuration and hands a Gesture template to awaitEachGesture. Each Gesture copy calls
 * awaitDown and routes the resulting PointerEvent to mouseSelection or touchSelection. Progress is
 * kept in label and scope, so a resumed invokeSuspend continues where the previous call suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.selection

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isPrimaryPressed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.coroutines.jvm.internal.SuspendLambda

import androidx.compose.ui.platform.ViewConfiguration

@DebugMetadata(
    className = "androidx.compose.foundation.text.selection.SelectionGesturesKt\$selectionGestureInput\$1",
    sourceFile = "SelectionGestures.kt",
    lineNumbers = [104],
    methodName = "invokeSuspend"
)
/**
 * Reads the view configuration once per invocation, builds a click counter from it, and passes a
 * Gesture to awaitEachGesture with this scope.
 */
class SelectionGestureInputSuspend(
    @JvmField val mouseObserver: MouseSelectionObserver?,
    @JvmField val touchObserver: C.j_2?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    (Any?, Any?) -> Any? {
    /**
     * Is 0 before the first run and 1 once awaitEachGesture has been started; any other value
     * makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * The PointerInputScope receiver, stored by create and read on the label-0 run.
     */
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SelectionGestureInputSuspend(mouseObserver, touchObserver, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    /**
     * Each call builds a fresh copy that holds the receiver and runs it from label 0, so the
     * object invoke is called on is never itself advanced.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (create(receiver as PointerInputScope?, continuation as Continuation<*>) as SelectionGestureInputSuspend)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Label 0 is the first run and label 1 is resumption after awaitEachGesture. Any other value means
        // resume was called before invoke.
        when (label) {
            0 -> {
                result.getOrThrow()
                val pointerScope = scope as PointerInputScope
                val viewConfiguration: ViewConfiguration = pointerScope.viewConfiguration
                // The counter is created once per invocation, and every Gesture copy made by
                // create shares it, so click counts carry from one gesture to the next.
                val clickCounter = ClicksCounter(viewConfiguration)
                val gesture = Gesture(mouseObserver, clickCounter, touchObserver, null)
                // Set before the call so that, if awaitEachGesture suspends, the resumption takes
                // branch 1 and only rethrows any failure.
                label = 1
                if (SelectionGesturesKt.awaitEachGesture(pointerScope, gesture, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    // Handles one gesture as a mouse selection or a touch selection.
    @DebugMetadata(
        className = "androidx.compose.foundation.text.selection.SelectionGesturesKt\$selectionGestureInput\$1\$1",
        sourceFile = "SelectionGestures.kt",
        lineNumbers = [105, 111, 113],
        methodName = "invokeSuspend"
    )
    class Gesture(
        @JvmField val mouseObserver: MouseSelectionObserver?,
        @JvmField val clickCounter: ClicksCounter?,
        @JvmField val touchObserver: C.j_2?,
        completion: Continuation<Any?>?
    ) : RestrictedSuspendLambda(2, completion),
        (Any?, Any?) -> Any? {
        @JvmField
        var label: Int = 0

        @JvmField
        var scope: Any? = null

        /**
         * Copies keep the same observers and click counter; only scope and completion differ.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val gesture = Gesture(mouseObserver, clickCounter, touchObserver, completion as Continuation<Any?>)
            gesture.scope = value
            return gesture as Continuation<Unit>
        }

        override fun invoke(receiver: Any?, continuation: Any?): Any? =
            (create(receiver as AwaitPointerEventScope?, continuation as Continuation<*>) as Gesture)
                .invokeSuspend(Result.success(Unit))

        public override fun invokeSuspend(result: Result<Any?>): Any? {
            val suspended = COROUTINE_SUSPENDED
            // Starts true and stays true for an empty change list, which then counts as an
            // all-mouse event.
            var allMouse = true
            val pointerScope: AwaitPointerEventScope
            val value: Any?
            when (label) {
                0 -> {
                    result.getOrThrow()
                    pointerScope = scope as AwaitPointerEventScope
                    // Writes the scope back so the label-1 resumption can read it after awaitDown
                    // suspends.
                    scope = pointerScope
                    label = 1
                    value = SelectionGesturesKt.awaitDown(pointerScope, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    pointerScope = scope as AwaitPointerEventScope
                    value = result.getOrThrow()
                }
                // This is the resumption after mouseSelection or touchSelection, and nothing is
                // left to do but rethrow a failure.
                2, 3 -> {
                    result.getOrThrow()
                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val event = value as PointerEvent
            val firstChanges = event.changes as List<*>
            val size = firstChanges.size
            var index = 0
            for (i in 0 until size) {
                if ((firstChanges[i] as PointerInputChange).type != PointerType.Mouse) {
                    allMouse = false
                    break
                }
            }
            val changes = event.changes as List<*>
            // The mouse path needs every change to be a mouse change, the primary button down and
            // no change consumed. Example: a single unconsumed mouse press goes to mouseSelection.
            // If that change is already consumed, the loop breaks and control falls through to the
            // touch loop, which finds no non-mouse change and returns.
            if (allMouse && event.buttons.isPrimaryPressed) {
                val changeCount = changes.size
                var i = 0
                while (true) {
                    if (i >= changeCount) {
                        // Cleared because the label-2 resumption never reads scope.
                        scope = null
                        label = 2
                        if (SelectionGesturesKt.mouseSelection(pointerScope, mouseObserver, clickCounter, event, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    if ((changes[i] as PointerInputChange).isConsumed) {
                        break
                    }
                    i++
                }
            }
            // On the touch path, the first non-mouse change starts touchSelection whether or not
            // any change is consumed. An event with a mouse change and then a touch change skips
            // index 0 and calls touchSelection on reaching index 1. With only mouse changes, the
            // gesture ends without a selection.
            val changeCount = changes.size
            while (index < changeCount) {
                if ((changes[index] as PointerInputChange).type == PointerType.Mouse) {
                    index++
                    continue
                }
                scope = null
                label = 3
                if (SelectionGesturesKt.touchSelection(pointerScope, touchObserver, event, this) === suspended) {
                    return suspended
                }
                break
            }
            return Unit
        }
    }
}
