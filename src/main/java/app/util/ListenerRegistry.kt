/*
 * T & Any makes invoke take a non-null listener even when T is nullable.
 */
package app.util

interface ListenerRegistry {
    /** An event delivered to each listener of a registry. */
    fun interface Event<T> {
        fun invoke(listener: T & Any)
    }
}
