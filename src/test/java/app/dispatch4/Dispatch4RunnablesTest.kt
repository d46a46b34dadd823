/*
 * Checks three runnables that each carry a kind, a target and arguments. DecoderInitRunnable
 * reports decoder setup to a collector, CallbackRunnable forwards enabled counters, sink errors
 * and handler messages, and DispatchRunnable passes an error to its owner. Every collector
 * callback appends a distinct line to events, so one list equality checks both the routing and the
 * order.
 */
package app.dispatch4

import android.os.Bundle
import android.os.Message
import com.velvovik.adapters.exchange.rendering.mraid.handler.a_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Dispatch4RunnablesTest {
    private val events = mutableListOf<String>()

    /**
     * Each override writes a different string, which shows in events which callback ran and with
     * which arguments.
     */
    private val collector = object : G1.I_2.AnalyticsCollector {
        override fun x(counters: G1.f_2) { events += "audio enabled" }
        override fun C(counters: G1.f_2) { events += "video enabled" }
        override fun onAudioDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
            events += "audio $decoderName $initializedTimestampMs $initializationDurationMs"
        }
        override fun onVideoDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
            events += "video $decoderName $initializedTimestampMs $initializationDurationMs"
        }
    }
    private val secondCollector = object : G3.D_2.AnalyticsCollector {
        override fun o(error: Exception) { events += "audio error ${error.message}" }
        override fun onAudioDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
            events += "second audio $decoderName"
        }
    }
    private val listener = G1.I_2.ComponentListener(G1.I_2(collector))
    private val secondListener = G3.D_2.b_2(G3.D_2(secondCollector))

    @Test
    fun decoderInitRunnableReportsEachDecoderToItsPlayer() {
        // The last argument is the kind. Kinds 0 and 1 reach different audio collectors, and kind
        // 7 reaches onVideoDecoderInitialized with the name, timestamp and duration.
        DecoderInitRunnable(AudioEventDispatcher(listener), "aac", 10, 2, 0).run()
        DecoderInitRunnable(I3.k_2(secondListener), "opus", 10, 2, 1).run()
        DecoderInitRunnable(Q1.j_2(listener), "avc", 20, 3, 7).run()
        // The second collector's line has no numbers because its override records only the name.
        assertEquals(listOf("audio aac 10 2", "second audio opus", "video avc 20 3"), events)
    }

    @Test
    fun callbackRunnableDeliversRendererAndHandlerEvents() {
        // Kind 0 reaches x, kind 1 reaches o with the sink error, and kind 3 reaches C, each
        // recording its own string.
        CallbackRunnable(0, AudioEventDispatcher(listener), G1.f_2()).run()
        CallbackRunnable(1, I3.k_2(secondListener), Exception("sink")).run()
        CallbackRunnable(3, Q1.j_2(listener), G1.f_2()).run()
        assertEquals(listOf("audio enabled", "audio error sink", "video enabled"), events)

        // the MRAID handler hands the message's "value" on, and a failure to read it as an error
        val received = mutableListOf<Any?>()
        val handler = a_2(object : a_2.a_3 {
            override fun a(value: String?) { if (value == null) throw IllegalStateException("no value") else received += value }
            override fun a(error: Exception) { received += error.message }
        })
        val message = Message.obtain()
        message.data = Bundle().apply { putString("value", "{\"width\":320}") }
        CallbackRunnable(8, handler, message).run()
        // An empty message has no "value", so the callback gets null and throws. The handler
        // passes that exception's message on through the error callback.
        CallbackRunnable(8, handler, Message.obtain()).run()
        assertEquals(listOf<Any?>("{\"width\":320}", "no value"), received)
    }

    @Test
    fun dispatchRunnableHandsTheErrorToTheOwnersHandler() {
        val errors = mutableListOf<Exception>()
        val error = Exception("renderer")
        // Kind 0 reaches the owner lambda through CallbackHost and its Callback, and the lambda
        // receives the same Exception instance.
        DispatchRunnable(0, CallbackHost(CallbackHost.Callback(CallbackHost.Owner { errors += it })), error).run()
        assertEquals(listOf(error), errors)
    }
}
