/*
 * Drives TaskRunnable through its kinds, each of which performs one action on the object it wraps.
 * The actions are starting deferred work, releasing an analytics collector's listeners, releasing
 * a loading period, running a single runner's pending task once, counting down, and failing an ad
 * impression. Only the last case goes through the main looper; the others call run() directly and
 * check state straight after.
 */
package app.dispatch2

import analytics.AnalyticsCollector
import android.os.Looper
import ads.AdCallback
import com.velvovik.adapters.admob.InterstitialAdapter
import com.velvovik.internal.content.AppShared
import com.velvovik.internal.content.FullScreenContentWrapper
import com.velvovik.sdk.base.ThreadHelper
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import androidx.media3.common.util.Clock
import androidx.media3.common.util.ListenerSet
import callbacks.ListenerEvent
import media.LoadingPeriod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import runners.RunnerHost
import tasks.CountdownTask

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskRunnableTest {
    @Test
    fun eachKindRunsItsTaskOnItsTarget() {
        val work = DeferredWork()
        TaskRunnable(work, 0).run()
        assertTrue(work.running)

        // the player's release reaches each analytics listener once, then the listeners are let go
        val released = mutableListOf<Long>()
        val listeners = ListenerSet<ListenerEvent.Listener>(Looper.getMainLooper(), Clock.DEFAULT) { _, _ -> }
        val listener = object : ListenerEvent.Listener {
            override fun onPlayerReleased(eventTime: Long) { released += eventTime }
        }
        listeners.add(listener)
        // Kind 1 must tell each listener of the release and also empty the set, which is why the
        // later sendEvent on the same set adds nothing.
        TaskRunnable(AnalyticsCollector(listeners), 1).run()
        assertEquals(1, released.size)
        // This event would reach the listener only if it were still registered, so an unchanged
        // count shows it was removed.
        listeners.sendEvent(1028, ListenerEvent(0, 8))
        assertEquals(1, released.size)

        val period = LoadingPeriod { source -> source.released = true }
        TaskRunnable(period, 3).run()
        assertTrue(period.released)

        val runner = RunnerHost.SingleRunner()
        var ran = 0
        runner.pending = Runnable { ran++ }
        // Running kind 5 twice shows that the first run takes and clears the pending runnable, so
        // the second run finds nothing to run.
        TaskRunnable(runner, 5).run()
        TaskRunnable(runner, 5).run()
        assertEquals(1, ran)
        assertNull(runner.pending)
    }

    @Test
    fun countdownFinishesAtZeroAndRecordsAnExtraArrival() {
        val countdown = CountdownTask(2)
        // Starting from 2, the first arrival leaves 1 remaining, and the second reaches 0 and
        // marks the countdown done.
        TaskRunnable(countdown, 2).run()
        assertFalse(countdown.done)
        TaskRunnable(countdown, 2).run()
        assertTrue(countdown.done)
        // once done, further arrivals leave it alone
        TaskRunnable(countdown, 2).run()
        assertEquals(0L, countdown.remaining)

        // With a start of 0 and an empty finish(), the arrival ends in an IllegalStateException
        // stored in failure; run() itself does not throw it.
        val unfinished = object : CountdownTask(0) {
            override fun finish() {}
        }
        TaskRunnable(unfinished, 2).run()
        assertTrue(unfinished.failure is IllegalStateException)
    }

    @Test
    fun theLauncherRestartFailsTheImpressionOfTheAdStillOnScreen() {
        val failures = mutableListOf<String>()
        val shared = AppShared(FullScreenContentWrapper(InterstitialAdapter("group/interstitial"), object : AdCallback {
            override fun onShowFailed(message: String) { failures += message }
        }))
        AppShared.instance = shared
        // posted the way ContentUtils.checkLauncherActivity posts it
        AppShared.pendingTask = ThreadHelper.postDelayed(2000, TaskRunnable(shared, 9))
        // Idling the main looper for two seconds lets the 2000 ms delayed task fire, and that task
        // must clear both the pending task and the shared instance.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertNull(AppShared.pendingTask)
        assertNull(AppShared.instance)
        assertEquals(listOf("Restart launcher activity so impression failed"), failures)

        // a task left for an ad no longer on screen does nothing
        TaskRunnable(shared, 9).run()
        assertEquals(1, failures.size)
    }
}
