/*
 * Checks that TaskRunner and ViewTaskRunner deliver load and media events with their window index
 * and period id. Through a PostTask wrapper both come from an android.util.Pair, the window index
 * first and the period second; through a SourceListener.Target they are read from the target's
 * fields only when the task runs.
 */
package app.tasks2

import android.util.Pair
import media.LoadInfo
import media.MediaInfo
import media.MediaProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import source.LoadRecord
import source.MediaRecord
import source.SourceListener

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskRunnerTest {
    @Test
    fun loadEventsReachTheListenerWithWindowAndPeriod() {
        val heard = ArrayList<List<Any?>>()
        val list = PostTask(object : PostTask.EventListener {
            override fun onLoadEvent(windowIndex: Int, periodId: MediaProvider.PeriodId, loadInfo: LoadInfo, mediaInfo: MediaInfo) {
                heard.add(listOf(windowIndex, periodId, loadInfo, mediaInfo))
            }

            override fun onMediaEvent(windowIndex: Int, periodId: MediaProvider.PeriodId, mediaInfo: MediaInfo) {
                heard.add(listOf(windowIndex, periodId, mediaInfo))
            }
        })
        val period = MediaProvider.PeriodId()
        val load = LoadInfo()
        val media = MediaInfo()
        // TaskRunner kind 0 calls onLoadEvent with the load and media info, while ViewTaskRunner
        // kind 0 calls onMediaEvent with the media info alone.
        TaskRunner(PostTask.Wrapper(list), Pair(2, period), load, media, 0).run()
        ViewTaskRunner(PostTask.Wrapper(list), Pair(3, period), media, 0).run()
        assertEquals(listOf(listOf(2, period, load, media), listOf(3, period, media)), heard)

        // The target's window and period are read when the task runs.
        val target = SourceListener.Target(0, null)
        val record = LoadRecord()
        val task = TaskRunner(target, object : SourceListener {
            override fun onLoadEvent(windowIndex: Int, periodId: Any?, loadRecord: LoadRecord, mediaRecord: MediaRecord) {
                heard.add(listOf(windowIndex, periodId, loadRecord))
            }
        }, record, MediaRecord(), 1)
        // The target changes after the task is built, so receiving 5 and period shows the fields
        // are read at run time, not captured by the constructor; heard.last() skips the first
        // half's two entries.
        target.windowIndex = 5
        target.periodId = period
        task.run()
        assertEquals(listOf(5, period, record), heard.last())
    }
}
