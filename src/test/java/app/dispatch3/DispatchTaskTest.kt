/*
 * Runs DispatchTask kinds against source, audio, font, player-message and video targets, recording
 * what each delivers in events so that content and order are checked together. DispatchTask takes
 * a kind, a target and a payload; kind 1 gets null as target and works from the PlayerMessage it
 * is given. A second test checks that a loaded native ad is rendered into its adapter's view once
 * the main looper runs the posted work.
 */
package app.dispatch3

import android.app.Activity
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.Pair
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Clock
import androidx.media3.common.util.ListenerSet
import app.audio.AudioRendererEvents
import app.dispatch4.AudioEventDispatcher
import app.player.PlayerMessage
import app.video.VideoEventDispatcher
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd
import com.velvovik.adapters.admob.NativeAdListener
import com.velvovik.adapters.admob.NativeAdapter
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.GlobalServices
import com.velvovik.sdk.nativead.NativeAdView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import source.Source

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DispatchTaskTest {
    private val events = mutableListOf<Any?>()
    /**
     * Only the decoder-release and renderer-error callbacks record anything, so events shows just
     * what the audio kinds forwarded.
     */
    private val player = G1.I_2(object : G1.I_2.AnalyticsCollector {
        override fun x(counters: G1.f_2) {}
        override fun C(counters: G1.f_2) {}
        override fun onAudioDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {}
        override fun onVideoDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {}
        override fun onDecoderReleased(decoderName: String?) { events += "released $decoderName" }
        override fun onRendererError(error: Exception?) { events += error }
    })

    @Test
    fun playerKindsRunOnTheirTargets() {
        val periodId = Source.PeriodId()
        // Kind 0 unpacks the Pair into the index 3 and the period id, which the SourceList lambda
        // records in that order.
        DispatchTask(0, SourceList.ForwardingListener(SourceList { window, id -> events += window; events += id }), Pair(3, periodId)).run()
        // Kind 2 reports the name as a released decoder, which gives "released opus"; kind 3
        // passes the sink error on as a renderer error.
        DispatchTask(2, AudioEventDispatcher(G1.I_2.ComponentListener(player)), "opus").run()
        val sinkError = Exception("sink")
        DispatchTask(3, AudioRendererEvents(G1.I_2.ComponentListener(player)), sinkError).run()
        val font = Typeface.DEFAULT
        DispatchTask(6, app.font.FontLoader.Callback { events += it }, font).run()
        assertEquals(listOf<Any?>(3, periodId, "released opus", sinkError, font), events)

        // a message is delivered and marked processed; a playback error from its target is rethrown
        val message = PlayerMessage({ type, payload -> events += "$type:$payload" }, 7, "volume")
        DispatchTask(1, null, message).run()
        assertTrue(message.isDelivered && message.isProcessed)
        val failing = PlayerMessage({ _, _ -> throw PlaybackException("render", null, PlaybackException.ERROR_CODE_UNSPECIFIED) }, 1, null)
        // The PlaybackException comes out wrapped in a RuntimeException, yet the message is still
        // marked processed.
        assertThrows(RuntimeException::class.java) { DispatchTask(1, null, failing).run() }
        assertTrue(failing.isProcessed)
        // a message cancelled after it was queued does not reach its target
        val cancelled = PlayerMessage({ _, _ -> events += "cancelled delivered" }, 2, null).apply { isCanceled = true }
        DispatchTask(1, null, cancelled).run()
        // Cancellation is checked when the task runs, so a message cancelled before then is
        // neither processed nor delivered.
        assertTrue(!cancelled.isProcessed && "cancelled delivered" !in events)

        // the size is stored before the listeners hear of it
        val listeners = ListenerSet<Player.Listener>(Looper.getMainLooper(), Clock.DEFAULT) { _, _ -> }
        val state = VideoEventDispatcher.PlayerState(listeners)
        val size = VideoSize(1280, 720)
        listeners.add(object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) { events += state.videoSize === videoSize }
        })
        // Kind 5 must store the size in the player state before notifying. The listener compares
        // by identity, so it records true only when the stored object is the one it receives.
        DispatchTask(5, VideoEventDispatcher(VideoEventDispatcher.Listener(state)), size).run()
        assertSame(size, state.videoSize)
        assertEquals(true, events.last())
    }

    @Test
    fun aLoadedNativeAdFillsTheAdaptersContentWhereTheListenerPostsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Registers the activity and application as the global context before any native ad work
        // starts.
        GlobalServices.setContextService(ContextService(activity.application, activity))
        val adapter = NativeAdapter("group/native")
        val listener = NativeAdListener(adapter)
        val ad = NativeAd(ResponseInfo("response-1"))
        ad.headline = "Sky block"
        ad.callToAction = "Install"
        ad.starRating = 4.5
        ad.images = listOf(NativeAd.Image(ColorDrawable(0).apply { setBounds(0, 0, 1200, 628) }, null))
        listener.onNativeAdLoaded(ad)
        // onNativeAdLoaded posts its work to the main looper, so the adapter has no content until
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        // The listener registers itself as the ad's paid-event listener, and the response id
        // becomes the adapter's creative identifier.
        assertSame(listener, ad.onPaidEventListener)
        assertEquals("response-1", adapter.creativeIdentifier)
        val view = adapter.getView() as NativeAdView
        assertEquals("Sky block", view.headlineView!!.text.toString())
        assertEquals("Install", view.callToActionView!!.text.toString())
        // The ad sets no label, so the "Ad" text comes from the view's own label.
        assertEquals("Ad", view.adLabelView!!.text.toString())
    }
}
