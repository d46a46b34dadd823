package view.size

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation

/** Resumes the [continuation] when the view's size is exact. */
class PreDrawListener(
    val resolver: ViewSizeSource<View>,
    val observer: ViewTreeObserver,
    val continuation: CancellableContinuation<Size>
) : ViewTreeObserver.OnPreDrawListener {

    /**
     * Guards against resuming the continuation twice if onPreDraw fires again before removal takes
     * effect.
     */
    var resumed = false

    override fun onPreDraw(): Boolean {
        val size = resolver.getSize()
        if (size != null) {
            // Remove this listener whenever a size is known, even if the continuation was already resumed.
            resolver.removeListener(observer, this)

            if (!resumed) {
                resumed = true
                continuation.resumeWith(Result.success(size))
            }
        }
        // Always true, so drawing is never cancelled while the size is being waited for.
        return true
    }
}
