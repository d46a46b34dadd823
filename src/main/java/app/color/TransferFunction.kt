/*
 * A fun interface, so any lambda from Double to Double can serve as a curve.
 */
package app.color

/**
 * A colour space's transfer curve, applied to one component value.
 */
fun interface TransferFunction {
    fun applyGain(clientConfig: Double): Double
}
