/*
 * A fun interface, so a lambda from Double to Double can act as a transfer function.
 */
package Z

/**
 * A function of a double (Compose UI's colorspace DoubleFunction, internal there), such as a transfer
 * function: f maps an encoded value to a linear one.
 */
fun interface i_2 {
    fun f(d: Double): Double
}
