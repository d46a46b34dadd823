package view.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resolves a view's size. It returns at once when both sides are known, and otherwise waits for
 * pre-draw passes until they are.
 */
interface ViewSizeSource<out T : View> : SizeResolver {

    /** The view whose size is resolved. */
    val view: T

    /** Subtract the view's padding from the calculated size if true. */
    val subtractPadding: Boolean
        get() = true

    /**
     * Fast path: no listener is registered when both sides can already be resolved, e.g. exact
     * layout params before layout.
     */
    override suspend fun resolve(): Size {
        // Return immediately if the view's size is already known.
        getSize()?.let { size -> return size }

        // Suspend until a pre-draw pass yields a size.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            // The listener removes itself once a size is found. The cancellation handler removes
            // it if the coroutine is cancelled first.
            val preDrawListener = PreDrawListener(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // Remove the pre draw listener if the coroutine is cancelled.
            continuation.invokeOnCancellation(PreDrawCleanup(this, viewTreeObserver, preDrawListener))
        }
    }

    /** Remove [listener] from [observer]. If [observer] is no longer valid, check the view's current observer. */
    fun removeListener(observer: ViewTreeObserver, listener: ViewTreeObserver.OnPreDrawListener) {
        // An observer that is no longer alive can't remove anything, so the view's current
        // observer is used instead.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    /** Returns the width of the view wrapped in a [Dimension]. */
    fun getWidth(): Dimension? {
        val params = view.layoutParams
        // Null layoutParams count as -1, which equals MATCH_PARENT, so resolution falls through to
        // the view's width.
        val paramSize = params?.width ?: -1
        val viewSize = view.width
        val padding = if (subtractPadding) view.paddingLeft + view.paddingRight else 0
        return resolveDimension(paramSize, viewSize, padding)
    }

    /** Returns the height of the view wrapped in a [Dimension]. */
    fun getHeight(): Dimension? {
        val params = view.layoutParams
        val paramSize = params?.height ?: -1
        val viewSize = view.height
        val padding = if (subtractPadding) view.paddingTop + view.paddingBottom else 0
        return resolveDimension(paramSize, viewSize, padding)
    }

    /** Returns the size of the view wrapped in a [Size]. */
    fun getSize(): Size? {
        // Null when either side is unknown, so a size with only one side resolved is never
        // returned.
        val widthDimension = getWidth() ?: return null
        val heightDimension = getHeight() ?: return null
        return Size(widthDimension, heightDimension)
    }

    companion object {
        fun resolveDimension(
                layoutParam: Int,
                viewSize: Int,
                padding: Int
        ): Dimension? {
            // Example: layoutParam 200 with padding 20 gives Pixels(180). MATCH_PARENT (-1) with
            // viewSize 500 and padding 20 gives Pixels(480). viewSize 0 gives null.
            return when {
                // Wrap content has no fixed size.
                layoutParam == ViewGroup.LayoutParams.WRAP_CONTENT -> Dimension.Undefined
                // Use the layout parameter if it's exact.
                layoutParam - padding > 0 -> Dimension.Pixels(layoutParam - padding)
                // Otherwise use the view dimens if they're set.
                viewSize - padding > 0 -> Dimension.Pixels(viewSize - padding)
                // Otherwise the size isn't known yet.
                else -> null
            }
        }
    }
}
