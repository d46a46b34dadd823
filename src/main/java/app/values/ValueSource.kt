/*
 * One call that may give null, so callers must handle that case.
 */
package app.values

/**
 * Gives a value when asked.
 */
interface ValueSource {
    fun get(): Any?
}
