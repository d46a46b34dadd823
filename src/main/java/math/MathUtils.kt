/*
 * Ties go toward positive infinity, so 2.5 gives 3 and -2.5 gives -2; NaN throws.
 */
package math

import kotlin.math.roundToInt

object MathUtils {
    /** Rounds half up to the nearest Int. */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
