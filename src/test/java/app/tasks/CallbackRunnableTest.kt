/*
 * Checks that CallbackRunnable fails its completer's future with the exact exception its block
 * throws.
 */
package app.tasks

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class CallbackRunnableTest {
    /**
     * runWork runs the CallbackRunnable synchronously inside the resolver, so the future is
     * already settled when returned; "work" is the resolver's debug tag and cancelled seeds the
     * AtomicBoolean.
     */
    private fun runWork(cancelled: Boolean, block: () -> Any?) = CallbackToFutureAdapter.getFuture<Any?> { completer ->
        CallbackRunnable(AtomicBoolean(cancelled), completer, block, 0).run()
        "work"
    }

    @Test
    fun workThatThrowsFailsItsFuture() {
        val cause = IllegalArgumentException("bad")
        assertSame(cause, assertThrows(ExecutionException::class.java) { runWork(false) { throw cause }.get() }.cause)
    }
}
