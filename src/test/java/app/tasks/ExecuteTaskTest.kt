/*
 * Checks ExecuteTask as a future resolver that runs one operation on an executor and reports it
 * two ways, through the returned future and through a LiveData of OperationState. Until the
 * executor runs the work the state stays IN_PROGRESS and the future is pending; success sets
 * SUCCESS in both, and a thrown exception becomes a Failure state and a failed future carrying
 * that same cause.
 */
package app.tasks

import android.os.Looper
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExecuteTaskTest {
    @Test
    fun operationReportsInProgressThenSuccessOrItsFailure() {
        val queued = ArrayList<Runnable>()
        val state = MutableLiveData<OperationState.State>(OperationState.IN_PROGRESS)
        var ran = 0
        val done = CallbackToFutureAdapter.getFuture(
            ExecuteTask(Executor { queued.add(it) }, Tracer {}, "enqueue", { ran++ }, state)
        )
        // Nothing runs on the caller's thread: the work waits on the executor.
        assertSame(OperationState.IN_PROGRESS, state.value)
        assertFalse(done.isDone)
        queued.single().run()
        // Idling the main looper applies any state update posted to it before state.value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(1, ran)
        assertSame(OperationState.SUCCESS, done.get())
        assertSame(OperationState.SUCCESS, state.value)

        val cause = IllegalStateException("no database")
        // This executor runs the work inline, so the failure already happens during getFuture.
        val failed = CallbackToFutureAdapter.getFuture(
            ExecuteTask(Executor { it.run() }, Tracer {}, "enqueue", { throw cause }, state)
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(cause, (state.value as OperationState.State.Failure).cause)
        assertSame(cause, assertThrows(ExecutionException::class.java) { failed.get() }.cause)
    }
}
