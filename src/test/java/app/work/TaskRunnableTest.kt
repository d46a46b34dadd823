/*
 * Runs TaskRunnable with three kind numbers, each paired with its own target and argument, and
 * checks what run did to that target. The first constructor argument picks what run does with the
 * other two. The same class therefore drives a work processor, a consent manager and a media
 * period.
 */
package app.work

import android.app.Application
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import consentflow.ConsentFlowOptions
import extractor.SeekTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import source.MediaPeriodImpl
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
        // For this kind, listeners are expected to get the id with reschedule set to false.
        TaskRunnable(0, processor, id).run()
        assertEquals(listOf(id to false), heard)

        // 7: the consent manager gets a platform, or the status it reports.
        val consent = com.velvovik.internal.consent.b_2().apply { c = 1 }
        val options = ConsentFlowOptions(RuntimeEnvironment.getApplication(), "listener")
        TaskRunnable(7, consent, options).run()
        assertEquals(listOf(12), consent.reported)
        // Before this static holds the application, run only reports a status; once it is set, the
        // same call builds a platform.
        com.velvovik.internal.services.n_2.h.a = RuntimeEnvironment.getApplication()
        TaskRunnable(7, consent, options).run()
        val platform = consent.e!!
        assertTrue(platform is com.velvovik.internal.consent.s_2 && consent.f)
        assertEquals(listOf("listener", options.context, 3), listOf(platform.e, platform.d, platform.f))
        // A third run, with a platform already present, only reports again and appends to the
        // earlier report.
        TaskRunnable(7, consent, options).run()
        assertEquals(listOf(12, 13), consent.reported)
        val unknown = com.velvovik.internal.consent.b_2()
        // A fresh instance, without c set to 1, reports a different status.
        TaskRunnable(7, unknown, options).run()
        assertEquals(listOf(5), unknown.reported)

        // 27: the period takes the seek table and tells its listener once; ICY streams can't seek.
        val changes = ArrayList<List<Any>>()
        val period = MediaPeriodImpl { durationUs, seekable, live -> changes.add(listOf(durationUs, seekable, live)) }
        TaskRunnable(27, period, SeekTable(5_000_000, true)).run()
        assertTrue(period.prepared)
        // The listener is called once with the duration, seekable true and live false, and
        // prepared turns true.
        assertEquals(listOf(listOf(5_000_000L, true, false)), changes)
        period.icyHeaders = IcyHeaders()
        // With ICY headers set, the stored seek table is expected to be unseekable even though the
        // one passed says it can seek.
        TaskRunnable(27, period, SeekTable(-9223372036854775807L, true)).run()
        assertFalse(period.seekTable!!.isSeekable)
        assertEquals(7, period.dataType)
    }
}
