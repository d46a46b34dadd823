/*
 * A single-method interface, so a lambda can implement it directly.
 */
package app.motion

/** Maps animation progress (0 to 1) to eased progress. */
fun interface Easing {
    fun transform(progress: Double): Double
}
