/*
 * Holds the saved state of a suspended SelectionGesturesKt.awaitDown call: its receiver, the last
 * resumed value and a label. When resumed, invokeSuspend records the value, flags the label and
 * calls awaitDown again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.selection

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "androidx.compose.foundation.text.selection.SelectionGesturesKt",
    sourceFile = "SelectionGestures.kt",
    lineNumbers = [425],
    methodName = "awaitDown"
)
class AwaitDownContinuation : ContinuationImpl {
    @JvmField
    var receiver: AwaitPointerEventScope? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Always throws NullPointerException, so usable instances come only from the completion
     * constructor.
     */
    constructor() : super(null) {
        throw NullPointerException()
    }

    constructor(completion: Continuation<Any?>?) : super(completion)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks this continuation as resumed
        label = label or Int.MIN_VALUE
        return SelectionGesturesKt.awaitDown(null, this)
    }
}
