/*
 * Kotlin's lazy in its default mode synchronises the first initialisation, so init runs once even
 * across threads.
 */
package app.factories

object Factories {
    /** A value made by init on its first read and kept for every later one. */
    fun <T> lazyOf(init: () -> T): Lazy<T> = lazy(init)
}
