/*
 * Resumes a suspended coroutine from a completed ListenableFuture, mapping cancellation, success
 * and failure onto the continuation.
 */
package app.work

import app.work.WorkerFutures.getUninterruptibly
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Run once the future is done: resumes the continuation with its value, or with the cause of its
 * failure; a cancelled future cancels the continuation.
 */
class FutureResumer<T>(val future: ListenableFuture<T>, val continuation: CancellableContinuation<T>) : Runnable {
    override fun run() {
        // Checked first, because reading a cancelled future throws CancellationException, not
        // ExecutionException.
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            continuation.resume(future.getUninterruptibly())
        } catch (e: ExecutionException) {
            // Unwrapping hands the coroutine the original failure rather than the
            // ExecutionException wrapper.
            continuation.resumeWithException(e.cause!!)
        }
    }
}
