package app.work

import androidx.work.ListenableWorker
import app.tasks.DirectExecutor
import app.tasks.Logger
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlinx.coroutines.suspendCancellableCoroutine

object WorkerFutures {
    val TAG: String = Logger.tag("WorkerWrapper")

    /**
     * Suspends until the future completes. When the coroutine is cancelled,
     * [worker] is stopped and the future is cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> ListenableFuture<T>.awaitFuture(worker: ListenableWorker): T {
        try {
            // An already completed future returns without suspending.
            if (isDone) return getUninterruptibly()
        } catch (e: ExecutionException) {
            // The ExecutionException wrapper is dropped and its cause, assumed non-null, is
            // thrown.
            throw e.cause!!
        }

        return suspendCancellableCoroutine { cont ->
            addListener(
                FutureResumer(
                    this,
                    cont
                ),
                DirectExecutor.INSTANCE
            )
            // On cancellation, FunctionAdapter branch 0 stops the worker for a
            // WorkStoppedException and cancels the future without interrupting it.
            cont.invokeOnCancellation(
                FunctionAdapter(
                    switchId = 0,
                    first = worker,
                    second = this
                ) as (Throwable?) -> Unit
            )
        }
    }

    /**
     * Similar to [Future.get] except that it continues to block when
     * interrupted. If the calling thread was interrupted while waiting,
     * re-interrupts it once the call finishes.
     */
    fun <V> Future<V>.getUninterruptibly(): V {
        var interrupted = false
        try {
            while (true) {
                try {
                    return get()
                } catch (e: InterruptedException) {
                    // The interrupt is noted and the wait retried, so the result is still
                    // returned.
                    interrupted = true
                    // Fall through and retry
                }
            }
        } finally {
            if (interrupted) {
                // The interrupt status is restored so callers up the stack still see it.
                Thread.currentThread().interrupt()
            }
        }
    }
}
