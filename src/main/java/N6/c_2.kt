/*
 * A fun interface, so a lambda returning a d_2 can serve as the source.
 */
package N6

/**
 * A source (an unidentified library class) that builds a d_2 with a().
 */
fun interface c_2 {
    fun a(): d_2
}
