package view.size

import android.view.View

/**
 * Resolves the size of [view].
 *
 * Width is calculated according to the following algorithm:
 * 1. Return the view's layout parameter size if it's a positive number, e.g. 100 pixels.
 * 2. Return the view's measured width if it's a positive number.
 *
 * Height is calculated with the same algorithm, except it checks the height of the view.
 */
class ViewSizeResolver<T : View>(
    override val view: T
) : ViewSizeSource<T> {

    /**
     * Always true, so padding is subtracted from both layout and measured sizes.
     */
    override val subtractPadding: Boolean
        get() = true

    /**
     * Two resolvers for the same view compare equal, since subtractPadding is constant here.
     */
    override fun equals(other: Any?) = this === other || other is ViewSizeResolver<*> &&
            view == other.view && subtractPadding == other.subtractPadding
    override fun hashCode() = 31 * view.hashCode() + subtractPadding.hashCode()
}
