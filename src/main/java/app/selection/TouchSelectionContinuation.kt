/*
 * Saves the receiver, observer, a pointer change, the last resumed value and the label of a
 * suspended SelectionGesturesKt.touchSelection call between suspensions. On resumption it stores
 * the value, flags the label and calls touchSelection again with three null arguments and itself
 * as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.selection

import androidx.compose.ui.input.pointer.PointerInputChange

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "androidx.compose.foundation.text.selection.SelectionGesturesKt",
    sourceFile = "SelectionGestures.kt",
    lineNumbers = [124, 128],
    methodName = "touchSelection"
)
class TouchSelectionContinuation : ContinuationImpl {
    @JvmField
    var receiver: AwaitPointerEventScope? = null

    @JvmField
    var observer: C.j_2? = null

    @JvmField
    var change: PointerInputChange? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    constructor() : super(null) {
        throw NullPointerException()
    }

    constructor(completion: Continuation<Any?>?) : super(completion)

    /**
     * OR-ing Int.MIN_VALUE sets only the sign bit and keeps the low bits, so label 1 becomes
     * 0x80000001.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks this continuation as resumed
        label = label or Int.MIN_VALUE
        return SelectionGesturesKt.touchSelection(null, null, null, this)
    }
}
