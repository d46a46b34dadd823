/*
 * Serves as a completion handler. invoke gets null when the Deferred finished normally, a
 * CancellationException when it was cancelled, and any other throwable when it failed. Each call
 * settles the completer in exactly one of those three ways.
 */
package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** Hands the outcome of a finished Deferred to a future's completer: its value, its failure or its cancellation. */
class CompletionForwarder(
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    private val result: Deferred<*>
) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        // Cancellation is tested before the general case; otherwise a CancellationException would
        // fall into else and be reported as an ordinary failure.
        when (cause) {
            // getCompleted throws while the Deferred is still active, but a null cause here means
            // it completed with a value.
            null -> completer.set(result.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
