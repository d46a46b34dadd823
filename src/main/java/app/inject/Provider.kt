/*
 * A fun interface, so a lambda returning T can serve as a provider.
 */
package app.inject

/** Provides an instance of T. */
fun interface Provider<T> {
    fun get(): T
}
