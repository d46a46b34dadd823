/*
 * An abstract base whose subclasses give their raw string; pxToDp divides by the display density,
 * so 300 px at density 2.0 gives 150 dp.
 */
package app.tasks

import android.content.Context

/**
 * A typed value that gives back its raw string (JsonArrayValue, JsonObjectValue); its companion
 * converts pixels to dp.
 */
abstract class DensityUtils {
    abstract fun toRawString(): String

    companion object {
        @JvmStatic
        fun pxToDp(px: Int, context: Context): Float = px / context.resources.displayMetrics.density
    }
}
