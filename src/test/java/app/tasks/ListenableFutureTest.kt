/*
 * Checks the future builder that runs a block in a given coroutine context: a result, a thrown
 * exception and a self-cancellation become a value, an ExecutionException with the same cause and
 * a cancelled future, and cancelling the future cancels the coroutine's job. Every wait is bounded
 * to five seconds so a broken link fails the test instead of hanging it.
 */
package app.tasks

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit.SECONDS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ListenableFutureTest {
    @Test
    fun futureCompletesFailsOrCancelsWithItsWork() {
        assertEquals(42, future(Dispatchers.Default) { 42 }.get(5, SECONDS))

        val cause = IOException("gone")
        val failed = future(Dispatchers.Default) { throw cause }
        assertSame(cause, assertThrows(ExecutionException::class.java) { failed.get(5, SECONDS) }.cause)

        // Work that cancels itself cancels the future.
        val stopped = future(Dispatchers.Default) { throw CancellationException("stop") }
        assertThrows(CancellationException::class.java) { stopped.get(5, SECONDS) }
        assertTrue(stopped.isCancelled)

        // Cancelling the future cancels the job the work runs in.
        val job = Job()
        val started = CountDownLatch(1)
        val running = future(Dispatchers.Default + job) { started.countDown(); awaitCancellation() }
        // The latch guarantees the block is suspended in awaitCancellation before cancel is
        // called, so the cancellation reaches work that is actually running.
        assertTrue(started.await(5, SECONDS))
        running.cancel(true)
        runBlocking { withTimeout(5000) { job.join() } }
        assertTrue(job.isCancelled)
    }
}
