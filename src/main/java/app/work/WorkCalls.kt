/*
 * first throws NoSuchElementException when the flow completes without emitting a value.
 */
package app.work

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object WorkCalls {
    /** Suspends until flow gives its first value, and returns it. */
    suspend fun <T> await(flow: Flow<T>): T = flow.first()
}
