package view.size

import android.content.Context
import kotlin.math.max

/**
 * A [SizeResolver] that resolves both dimensions to the larger side of the device's screen.
 */
class ScreenSizeResolver(val context: Context) : SizeResolver {

    override suspend fun resolve(): Size {
        // Both sides take the larger screen side, e.g. 1080 by 2400 resolves to 2400 by 2400.
        val maxSize = context.resources.displayMetrics.run { max(widthPixels, heightPixels) }
        val dimension = Dimension.Pixels(maxSize)
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?) = this === other || other is ScreenSizeResolver && context == other.context
    override fun hashCode() = context.hashCode()
}
