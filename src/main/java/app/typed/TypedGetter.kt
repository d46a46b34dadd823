/*
 * A lookup by index; a null return means there is no entry at that index.
 */
package app.typed

/**
 * Gives the entry at an index, or null.
 */
interface TypedGetter {
    fun get(i: Int): TypedEntry?
}
