/*
 * Evaluates cubic Bézier easing curves numerically, solving for the curve parameter from progress.
 */
package app.motion

object Curves {
    private fun bezier(p1: Double, p2: Double, t: Double): Double {
        val u = 1 - t
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
    }

    /** The curve's value at progress x; no curve is linear. */
    @JvmStatic
    fun evaluate(curve: Curve?, x: Double): Double {
        if (curve == null || x <= 0.0 || x >= 1.0) return x
        // Finds t whose x is the given progress, by halving, then gives y at that t.
        var low = 0.0
        var high = 1.0
        // Fifty halvings narrow t to within 2^-50. This relies on x rising with t, which holds
        // when x1 and x2 lie in [0, 1].
        repeat(50) {
            val t = (low + high) / 2
            if (bezier(curve.x1, curve.x2, t) < x) low = t else high = t
        }
        return bezier(curve.y1, curve.y2, (low + high) / 2)
    }
}
