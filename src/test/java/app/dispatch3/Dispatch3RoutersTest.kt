/*
 * Checks three dispatch routers: CallbackForwarder, CallbackRouter and EventRouter. Each picks its
 * action from the kind number given with its target: forwarding player state to a Player.Listener,
 * building empty collections from a reflected type, completing a future, or feeding display,
 * impression and visibility updates to helpers. The one listener appends whatever it hears to
 * heard, so each test asserts both which calls arrived and their order.
 */
package app.dispatch3

import android.content.Context
import android.view.WindowManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.test.core.app.ApplicationProvider
import app.tracking.TrackingContext
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import com.velvovik.adapters.exchange.rendering.video.e_2
import com.velvovik.adapters.exchange.rendering.video.f_2
import framerelease.FrameReleaseHelper
import java.lang.reflect.Proxy
import java.util.EnumMap
import java.util.EnumSet
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Dispatch3RoutersTest {
    private val heard = mutableListOf<Any?>()
    private val listener = object : Player.Listener {
        override fun onTracksChanged(tracks: Tracks) { heard += tracks }
        override fun onPlayerError(error: PlaybackException) { heard += error }
        override fun onVideoSizeChanged(videoSize: VideoSize) { heard += videoSize }
        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) { heard += mediaMetadata }
        // Records the player and whether flag 3 was set, so a test can check both what onEvents
        // received and which flags it carried.
        override fun onEvents(player: Player, events: Player.Events) { heard += player; heard += events.contains(3) }
    }
    private val error = PlaybackException("decoder", null, PlaybackException.ERROR_CODE_DECODING_FAILED)
    /**
     * Carries both an error and a selection with empty tracks, so each kind can be told apart by
     * which of the two it forwards.
     */
    private val info = PlaybackInfo(error, PlaybackInfo.TrackSelectorResult(Tracks.EMPTY))

    enum class Side { LEFT, RIGHT }

    @Test
    fun callbackForwarderDeliversEachKind() {
        CallbackForwarder(info, 0).invoke(listener)
        // Kind 0 forwards the tracks and kind 2 forwards the error from the same info, which gives
        // Tracks.EMPTY and then the error in heard.
        CallbackForwarder(info, 2).invoke(listener)
        CallbackForwarder(VideoSize(640, 360), 5).invoke(listener)
        assertEquals(listOf(Tracks.EMPTY, error, VideoSize(640, 360)), heard)

        // With the full generic type, kind 0 builds an empty EnumSet of Side; the raw EnumSet
        // class carries no element type and ends in JsonIOException.
        assertEquals(EnumSet.noneOf(Side::class.java), CallbackForwarder(object : TypeToken<EnumSet<Side>>() {}.type, 0).construct())
        assertThrows(JsonIOException::class.java) { CallbackForwarder(EnumSet::class.java, 0).construct() }

        // a 60 Hz display gives a 16.7 ms period and a release offset of 80% of it
        val helper = FrameReleaseHelper()
        val display = (ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        CallbackForwarder(helper, 0).onDisplayChanged(display)
        // 1,000,000,000 ns / 60 truncates to 16,666,666 ns, and 80% of that, 13,333,332.8, is kept
        // as 13,333,332.
        assertEquals(16666666L, helper.refreshPeriodNs)
        assertEquals(13333332L, helper.releaseOffsetNs)
        // Without a display, the period returns to Long.MIN_VALUE + 1, the value media3 uses for
        // an unset time.
        CallbackForwarder(helper, 0).onDisplayChanged(null)
        assertEquals(-9223372036854775807L, helper.refreshPeriodNs)
    }

    @Test
    fun callbackRouterDeliversEachKind() {
        CallbackRouter(info, 0).invoke(listener)
        CallbackRouter(info, 1).invoke(listener)
        // A dynamic proxy stands in for the player. It answers equals by identity and returns null
        // for every other call, which is enough for the listener to record it.
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Player::class.java)) { proxy, method, args -> if (method.name == "equals") proxy === args[0] else null } as Player
        // Kind 0 on PlayerImpl passes the wrapped player and the flags to onEvents, so heard gains
        // the proxy and then true for flag 3.
        CallbackRouter(PlayerImpl(player), 0).invoke(listener, FlagSet.Builder().add(3).build())
        assertEquals(listOf<Any?>(error, player, true), heard)

        assertThrows(JsonIOException::class.java) { CallbackRouter("Unable to create instance", 0).construct() }

        val deferred = CompletableDeferred<Any?>()
        // The router serves as the resolver given to getFuture, so completing the deferred
        // afterwards is what completes the future.
        val future = CallbackToFutureAdapter.getFuture(CallbackRouter(deferred, 0))
        deferred.complete("loaded")
        assertEquals("loaded", future.get())

        // the impression is tracked once, when the creative is both visible and due
        val tracked = mutableListOf<e_2>()
        var stopped = 0
        val video = f_2({ tracked += it }, { stopped++ })
        // The first state alone tracks nothing. The second, with both flags set, tracks
        // AD_IMPRESSION once, calls the stop callback once and leaves i null.
        CallbackRouter(video, 0).e(com.velvovik.adapters.exchange.rendering.models.internal.f_2(true, false))
        CallbackRouter(video, 0).e(com.velvovik.adapters.exchange.rendering.models.internal.f_2(true, true))
        assertEquals(listOf(e_2.AD_IMPRESSION), tracked)
        assertEquals(1, stopped)
        assertNull(video.i)
    }

    @Test
    fun eventRouterDeliversEachKind() {
        val metadata = MediaMetadata.Builder().setTitle("Map").build()
        EventRouter(metadata, 0).invoke(listener)
        EventRouter(info, 1).invoke(listener)
        EventRouter(info, 2).invoke(listener)
        assertEquals(listOf<Any?>(metadata, Tracks.EMPTY), heard)

        // As with EnumSet, the generic type gives an empty EnumMap keyed by Side, while the raw
        // class fails with JsonIOException.
        val map = EventRouter(object : TypeToken<EnumMap<Side, String>>() {}.type, 0).construct()
        assertTrue(map is EnumMap<*, *> && map.isEmpty())
        assertThrows(JsonIOException::class.java) { EventRouter(EnumMap::class.java, 0).construct() }

        // the dwell time goes out on every fifth viewable check
        var sent = 0
        val banner = tv.superawesome.sdk.publisher.f_2(org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).get())
        banner.t.b = tv.superawesome.sdk.publisher.f_2.Holder(TrackingContext(TrackingContext.Tracker { sent++ }))
        // The eight alternating checks hold only four viewable ones, so nothing is sent. Six more
        // bring the count to ten, sending at the fifth and tenth, which gives 2.
        repeat(8) { EventRouter(banner, 0).onViewableCheck(it % 2 == 0) }
        assertEquals(0, sent)
        repeat(6) { EventRouter(banner, 0).onViewableCheck(true) }
        assertEquals(2, sent)
    }
}
