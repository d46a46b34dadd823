/*
 * A fun interface, so a lambda can stand in for it.
 */
package source

/** Gives a value. */
fun interface ValueSource {
    fun get(): Any?
}
