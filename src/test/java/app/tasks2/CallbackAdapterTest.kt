/*
 * Checks four uses of this package's CallbackAdapter, each chosen by its constructor arguments:
 * building instances through a creator or a reflected constructor, evaluating a transfer curve,
 * forwarding download progress to a handler, and dispatching player events to a listener.
 */
package app.tasks2

import android.os.Handler
import android.os.Looper
import android.os.Message
import color.TransferParameters
import com.google.gson.InstanceCreator
import download.TaskDownloader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import text.CueList

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CallbackAdapterTest {
    class Failing {
        init {
            throw IllegalStateException("no")
        }
    }

    @Test
    fun eachKindDoesItsOwnJob() {
        // Constructors: the creator gets the type; a failing constructor reports its own cause.
        assertEquals("for class java.lang.String", CallbackAdapter(InstanceCreator { "for $it" }, String::class.java).construct())
        // The creator receives the Class, whose string form is "class java.lang.String"; a
        // throwing constructor is reported as a RuntimeException naming it, with the constructor's
        // own exception as the cause.
        val failure = assertThrows(RuntimeException::class.java) { CallbackAdapter(Failing::class.java.getDeclaredConstructor(), 0).construct() }
        assertEquals("Failed to invoke constructor 'app.tasks2.CallbackAdapterTest\$Failing()' with no args", failure.message)
        assertEquals("no", failure.cause!!.message)

        // sRGB's curve: linear below the threshold, the power curve above.
        val srgb = CallbackAdapter(TransferParameters(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0.0, 0.0), 0)
        // 0.04 is below the 0.04045 threshold, so it takes the linear part 0.04 × (1 / 12.92); 1.0
        // takes the power part, (1 / 1.055 + 0.055 / 1.055)^2.4 = 1.
        assertEquals(0.04 / 12.92, srgb.transfer(0.04), 1e-12)
        assertEquals(1.0, srgb.transfer(1.0), 1e-12)

        // Progress: a new length goes to the handler split into high and low ints, once.
        val sent = ArrayList<Message>()
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Message.obtain copies the message because the looper recycles the original once
                // handleMessage returns.
                sent.add(Message.obtain(msg))
            }
        }
        val task = TaskDownloader.Task(handler)
        val progress = CallbackAdapter(TaskDownloader(task), 0)
        progress.updateProgress(5_000_000_000L, 1_250_000_000L)
        progress.updateProgress(5_000_000_000L, 2_500_000_000L)
        shadowOf(Looper.getMainLooper()).idle()
        // The second call repeats the 5,000,000,000 length, so one message is sent; 5,000,000,000
        // is 1 × 4,294,967,296 + 705,032,704, giving arg1 1 and arg2 705032704, while the
        // percentage follows the latest call: 2,500,000,000 of 5,000,000,000 is 50.
        assertEquals(listOf(Triple(10, 1, 705032704)), sent.map { Triple(it.what, it.arg1, it.arg2) })
        assertEquals(50f, task.progress.percentDownloaded)
        assertEquals(5_000_000_000L, task.contentLength)

        // Player events: kind 0 tells the state, any other kind the cues.
        val heard = ArrayList<Any>()
        val listener = object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                heard.add(playWhenReady to playbackState)
            }

            override fun onCues(cues: CueList) {
                heard.add(cues)
            }
        }
        val cues = CueList()
        CallbackAdapter(PlayerState(true, 3, null), 0).invoke(listener)
        CallbackAdapter(cues, 1).invoke(listener)
        assertEquals(listOf(true to 3, cues), heard)
    }
}
