/*
 * A single-method interface, so a Kotlin lambda can implement it directly.
 */
package B4

/**
 * Makes a new instance each time construct() is called (an unidentified library interface).
 */
fun interface d_2 {
    fun construct(): Any?
}
