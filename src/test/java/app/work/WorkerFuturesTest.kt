/*
 * Tests WorkerFutures' two helpers. awaitFuture suspends on a ListenableFuture on behalf of a
 * ListenableWorker. getUninterruptibly blocks through thread interrupts. Cancellation is checked
 * both ways: a cancelled future cancels its waiter, and a waiter stopped by WorkStoppedException
 * stops the worker and cancels its future. A real worker is built so that isStopped and stopReason
 * can be read afterwards.
 */
package app.work

import android.app.Application
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import app.work.WorkerFutures.awaitFuture
import app.work.WorkerFutures.getUninterruptibly
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkerFuturesTest {

    private class Worker : ListenableWorker(
        RuntimeEnvironment.getApplication(),
        WorkerParameters::class.java.constructors.single().newInstance(
            UUID.randomUUID(), Data.EMPTY, emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0,
            java.util.concurrent.Executor { it.run() }, null, null, null, null
        ) as WorkerParameters
    ) {
        // The returned future never completes; the worker only serves as the target of stop calls.
        override fun startWork(): ListenableFuture<Result> = SettableFuture.create()
    }

    @Test
    fun awaitingGivesTheValueAndCancellingGoesBothWays() = runBlocking {
        val worker = Worker()
        // An already completed future gives its value at once.
        assertEquals("done", SettableFuture.create<String>().apply { set("done") }.awaitFuture(worker))

        val pending = SettableFuture.create<String>()
        // UNDISPATCHED runs the block on this thread up to its first suspension, so the waiter is
        // registered before set is called.
        val waiter = async(start = CoroutineStart.UNDISPATCHED) { pending.awaitFuture(worker) }
        pending.set("later")
        assertEquals("later", waiter.await())

        val failed = SettableFuture.create<String>().apply { setException(IllegalStateException("bad")) }
        // The future's failure is rethrown as the original exception, keeping the message "bad".
        assertEquals("bad", runCatching { failed.awaitFuture(worker) }.exceptionOrNull()!!.message)

        // A cancelled future cancels its waiter; the worker goes on.
        val dropped = SettableFuture.create<String>()
        val droppedWaiter = async(start = CoroutineStart.UNDISPATCHED) { dropped.awaitFuture(worker) }
        dropped.cancel(false)
        // cancel(false) on the future cancels the waiting coroutine, but this is not a stop of the
        // work, so isStopped stays false.
        assertTrue(runCatching { droppedWaiter.await() }.exceptionOrNull() is CancellationException)
        assertTrue(droppedWaiter.isCancelled)
        assertFalse(worker.isStopped)

        // A waiter cancelled because the work stopped stops the worker and cancels its future.
        val running = SettableFuture.create<String>()
        val stoppedWaiter = async(start = CoroutineStart.UNDISPATCHED) { running.awaitFuture(worker) }
        // Cancelling the coroutine with a WorkStoppedException counts as the work stopping: the
        // future is cancelled and the worker records the given stop reason.
        stoppedWaiter.cancel(WorkStoppedException(WorkInfo.STOP_REASON_TIMEOUT))
        assertTrue(running.isCancelled)
        assertEquals(WorkInfo.STOP_REASON_TIMEOUT, worker.stopReason)
    }

    @Test
    fun getUninterruptiblyWaitsThroughInterrupts() {
        val future = SettableFuture.create<String>()
        var result: String? = null
        var interruptedAfter = false
        val thread = Thread {
            result = future.getUninterruptibly()
            interruptedAfter = Thread.currentThread().isInterrupted
        }
        thread.start()
        // Spins until the thread is parked in the blocking get, so the interrupt lands while it
        // waits.
        while (thread.state != Thread.State.WAITING) Thread.yield()
        thread.interrupt()
        // After the interrupt the thread should go back to WAITING; isAlive ends the spin if the
        // thread exits instead.
        while (thread.state != Thread.State.WAITING && thread.isAlive) Thread.yield()
        assertTrue(thread.isAlive)
        future.set("value")
        thread.join()
        assertEquals("value", result)
        // The interrupt is not lost: the flag is set again once the value arrives.
        assertTrue(interruptedAfter)
    }
}
