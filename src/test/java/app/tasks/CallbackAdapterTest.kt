/*
 * Checks CallbackAdapter as a CallbackToFutureAdapter resolver: its work goes to the given
 * executor, completes the future with the block's value, and is skipped when the future was
 * cancelled before the executor ran it.
 */
package app.tasks

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CallbackAdapterTest {
    @Test
    fun workRunsOnTheExecutorAndCancellingFirstSkipsIt() {
        val queued = ArrayList<Runnable>()
        // The executor only queues, so the test chooses when the work runs and can inspect the
        // future before and after.
        val executor = Executor { queued.add(it) }
        val done = CallbackToFutureAdapter.getFuture(CallbackAdapter(executor, "sum", { 1 + 2 }))
        // Until the work runs, the future is pending under the work's debug tag.
        assertFalse(done.isDone)
        assertTrue(done.toString().contains("sum"))
        queued.removeAt(0).run()
        assertEquals(3, done.get())

        var ran = false
        val cancelled = CallbackToFutureAdapter.getFuture(CallbackAdapter(executor, "skipped", { ran = true }))
        cancelled.cancel(true)
        queued.removeAt(0).run()
        assertFalse(ran)
    }
}
