/*
 * Keeps the state of a suspended SelectionGesturesKt.mouseSelection call: receiver scope,
 * selection observer, last resumed value and label. When resumed, it stores the value, sets the
 * label's top bit and calls mouseSelection again with nulls for its four other arguments and this
 * object as continuation.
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
    lineNumbers = [158, 181],
    methodName = "mouseSelection"
)
class MouseSelectionContinuation : ContinuationImpl {
    @JvmField
    var receiver: AwaitPointerEventScope? = null

    @JvmField
    var observer: MouseSelectionObserver? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Always throws NullPointerException; instances come from the completion constructor.
     */
    constructor() : super(null) {
        throw NullPointerException()
    }

    constructor(completion: Continuation<Any?>?) : super(completion)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks this continuation as resumed
        label = label or Int.MIN_VALUE
        return SelectionGesturesKt.mouseSelection(null, null, null, null, this)
    }
}
