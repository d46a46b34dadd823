/*
 * Declares only the nested Creator, whose construct must return a non-null instance.
 */
package app.pool

/**
 * Keeps instances for reuse; its creator makes a new one when none is left.
 */
interface Pool {
    fun interface Creator {
        fun construct(): Any
    }
}
