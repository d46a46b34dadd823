/*
 * Checks that TimeoutScheduler stops a scheduled work token after exactly ninety minutes with the
 * timeout stop reason, and that a token cancelled first leaves pendingTasks and is never stopped.
 * Delays go through a RunnableScheduler backed by a main-looper Handler, so Robolectric's paused
 * main looper decides when each delayed runnable fires.
 */
package app.scheduling

import android.os.Handler
import android.os.Looper
import androidx.work.RunnableScheduler
import androidx.work.WorkInfo
import app.work.TokenCallback
import app.work.WorkIdHolder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import workmodel.WorkGenerationId

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeoutSchedulerTest {

    @Test
    fun aTrackedTokenIsStoppedAfterTheTimeoutUnlessCancelled() {
        val handler = Handler(Looper.getMainLooper())
        // removeCallbacks matches the posted Runnable instance, so a cancel only takes effect when
        // it is handed the same object that was given to scheduleWithDelay.
        val runnableScheduler = object : RunnableScheduler {
            override fun scheduleWithDelay(delayInMillis: Long, runnable: Runnable) {
                handler.postDelayed(runnable, delayInMillis)
            }

            override fun cancel(runnable: Runnable) = handler.removeCallbacks(runnable)
        }
        val stopped = ArrayList<Pair<WorkIdHolder, Int>>()
        val limiter = TimeoutScheduler(runnableScheduler, object : TokenCallback {
            override fun stopWork(token: WorkIdHolder, reason: Int) {
                stopped.add(token to reason)
            }
        })
        val kept = WorkIdHolder(WorkGenerationId("kept", 0))
        val cancelled = WorkIdHolder(WorkGenerationId("cancelled", 0))

        limiter.schedule(kept)
        limiter.schedule(cancelled)
        limiter.cancel(cancelled)
        assertEquals(setOf(kept), limiter.pendingTasks.keys)

        // Idling one millisecond short of ninety minutes shows nothing fires early, and the next
        // millisecond crosses the deadline, so the delay is exactly 90 minutes for the kept token
        // alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(90).minusMillis(1))
        assertEquals(emptyList<Any>(), stopped)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(listOf(kept to WorkInfo.STOP_REASON_TIMEOUT), stopped)
    }
}
