package app.motion

/** A cubic Bézier easing curve from (0, 0) to (1, 1) through control points (x1, y1) and (x2, y2). */
class Curve(val x1: Double, val y1: Double, val x2: Double, val y2: Double)
