/*
 * A single-method interface, so a curve can be given as a lambda over doubles.
 */
package color

/** A colour space's transfer curve, from an encoded value to a linear one. */
fun interface TransferFunction {
    fun transfer(x: Double): Double
}
