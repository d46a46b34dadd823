package app.work

import android.app.Application
import app.tasks.MultiCallback
import audio.AudioEventDispatcher
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import consentflow.ConsentFlowOptions
import decoder.DecoderStats
import dispatch.Dispatcher
import extractor.SeekTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import player.PlayerImpl
import source.MediaPeriodImpl
import tv.superawesome.lib.samodelspace.saad.SAAd
import tv.superawesome.lib.samodelspace.saad.SAResponse
import workmodel.WorkGenerationId

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskRunnableTest {

    @Test
    fun eachKindRunsItsTaskOnItsTarget() {
        // 0: every listener of the processor hears of the executed id.
        val processor = WorkProcessor()
        val heard = ArrayList<Pair<WorkGenerationId, Boolean>>()
        processor.listeners.add { id, reschedule -> heard.add(id to reschedule) }
        val id = WorkGenerationId("spec", 0)
        TaskRunnable(0, processor, id).run()
        assertEquals(listOf(id to false), heard)

        // 1: the audio dispatcher reports the disabled decoder's counters to the player's analytics.
        val disabled = ArrayList<DecoderStats>()
        val stats = DecoderStats()
        TaskRunnable(1, AudioEventDispatcher(PlayerImpl { disabled.add(it) }.PlayerListener()), stats).run()
        assertEquals(listOf(stats), disabled)

        // 2: the message goes to the dispatcher.
        val handled = ArrayList<Pair<Int, Any?>>()
        TaskRunnable(2, Dispatcher.Message(7, "payload"), Dispatcher { what, payload -> handled.add(what to payload) }).run()
        assertEquals(listOf(7 to "payload"), handled)

        // 5: the tracker takes the video's position; past the VAST duration the video stops.
        val tracker = com.velvovik.adapters.exchange.rendering.video.a_2().apply { h = 3000; c = 9000 }
        val video = com.velvovik.adapters.exchange.rendering.video.b_2().apply { currentPosition = 1000 }
        val holder = com.velvovik.adapters.exchange.rendering.video.j_2().apply { videoPlayerView = video }
        TaskRunnable(5, tracker, holder).run()
        assertEquals(1000L, tracker.a)
        assertFalse(video.stopped)
        video.currentPosition = 0
        TaskRunnable(5, tracker, holder).run()
        assertEquals(9000L, tracker.a)
        video.currentPosition = 3000
        TaskRunnable(5, tracker, holder).run()
        assertTrue(video.stopped && video.A.released)

        // 7: the consent manager gets a platform, or the status it reports.
        val consent = com.velvovik.internal.consent.b_2().apply { c = 1 }
        val options = ConsentFlowOptions(RuntimeEnvironment.getApplication(), "listener")
        TaskRunnable(7, consent, options).run()
        assertEquals(listOf(12), consent.reported)
        com.velvovik.internal.services.n_2.h.a = RuntimeEnvironment.getApplication()
        TaskRunnable(7, consent, options).run()
        val platform = consent.e!!
        assertTrue(platform is com.velvovik.internal.consent.s_2 && consent.f)
        assertEquals(listOf("listener", options.context, 3), listOf(platform.e, platform.d, platform.f))
        TaskRunnable(7, consent, options).run()
        assertEquals(listOf(12, 13), consent.reported)
        val unknown = com.velvovik.internal.consent.b_2()
        TaskRunnable(7, unknown, options).run()
        assertEquals(listOf(5), unknown.reported)

        // 27: the period takes the seek table and tells its listener once; ICY streams can't seek.
        val changes = ArrayList<List<Any>>()
        val period = MediaPeriodImpl { durationUs, seekable, live -> changes.add(listOf(durationUs, seekable, live)) }
        TaskRunnable(27, period, SeekTable(5_000_000, true)).run()
        assertTrue(period.prepared)
        assertEquals(listOf(listOf(5_000_000L, true, false)), changes)
        period.icyHeaders = IcyHeaders()
        TaskRunnable(27, period, SeekTable(-9223372036854775807L, true)).run()
        assertFalse(period.seekTable!!.isSeekable)
        assertEquals(7, period.dataType)

        // 28: the media URL goes into the ad, which is then handed on with its response.
        val ad = SAAd()
        val response = SAResponse()
        val passed = ArrayList<SAResponse>()
        val callback = MultiCallback(ad, object : p8.d_2 {
            override fun a(response: SAResponse) {
                passed.add(response)
            }
        }, response)
        TaskRunnable(callback, true, "name", "https://127.0.0.1/video.mp4").run()
        assertEquals("https://127.0.0.1/video.mp4", ad.t.q.r.c)
        assertTrue(ad.t.q.r.f)
        assertEquals(listOf(response), passed)

        // Other kinds hand the pair to the SDK; a wrong pair fails on its cast.
        assertTrue(runCatching { TaskRunnable(21, "not a yl", "value").run() }.exceptionOrNull() is ClassCastException)
    }
}
