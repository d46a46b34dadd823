/*
 * Covers two ViewTaskRunner kinds. Kind 1 is a repeating visibility check posted through a
 * CallbackHolder's handler: a visible tick counts up holder.index, a hidden tick counts nothing
 * but keeps re-posting, and the tick that reaches the count fires the VisibleCallback once and
 * clears holder.listener so nothing more is posted. Kind 10 loads emoji fonts and, finding no font
 * provider, reports the failure to the init callback and shuts down the executor it was given.
 */
package app.tasks2

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.emoji2.text.EmojiCompat
import app.layout.CallbackHolder
import java.lang.ref.WeakReference
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewTaskRunnerTest {
    @Test
    fun viewSeenOnTwoTicksFiresTheCallbackOnceAndStops() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(view, FrameLayout.LayoutParams(100, 100))
        // Idling lets the activity lay the view out at 100 by 100 before the first check.
        shadowOf(Looper.getMainLooper()).idle()
        var fired = 0
        val holder = CallbackHolder().apply { handler = Handler(Looper.getMainLooper()) }
        holder.listener = ViewTaskRunner(WeakReference(view), holder, VisibleCallback { fired++ }, 1)
        holder.listener!!.run()
        assertEquals(1, holder.index)
        assertEquals(0, fired)
        // A hidden tick counts nothing and still re-posts.
        view.visibility = View.GONE
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(1, holder.index)
        view.visibility = View.VISIBLE
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(1, fired)
        assertNull(holder.listener)
        // A further 5000 ms with no extra firing shows the runner stopped re-posting once it
        // fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))
        assertEquals(1, fired)
    }

    @Test
    fun emojiLoadWithoutAFontProviderFailsToTheCallbackAndShutsTheExecutor() {
        val failures = ArrayList<Throwable?>()
        val callback = object : EmojiCompat.InitCallback() {
            override fun onFailed(throwable: Throwable?) {
                failures.add(throwable)
            }
        }
        // With no core threads and a one-second keep-alive, no pool thread lingers, and isShutdown
        // shows the runner itself shut the executor down.
        val executor = ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue())
        ViewTaskRunner(RuntimeEnvironment.getApplication(), callback, executor, 10).run()
        assertEquals("EmojiCompat font provider not available on this device.", failures.single()?.message)
        assertTrue(executor.isShutdown)
    }
}
