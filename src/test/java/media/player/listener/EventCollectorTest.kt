/*
 * Checks one round of EventCollector. sendEvent runs each wrapper against the listeners at once
 * and keeps the event's flag and EventTime. flushEvents then gives onEvents a single
 * PlayerListener.Events with every flag of the round and its time. A flush with nothing sent calls
 * nobody, and the Events constructor rejects a flag that has no time.
 */
package media.player.listener

import android.util.SparseArray
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playback.PlayerSession

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventCollectorTest {

    /**
     * Builds times that differ only in realtimeMs, so each delivery can be matched to its event by
     * that number.
     */
    private fun eventTime(realtime: Long) =
        PlayerListener.EventTime(realtime, Timeline.EMPTY, 0, null, 0L, Timeline.EMPTY, 0, null, 0L, 0L)

    @Test
    fun collectorSendsEachEventWithItsTimeAndEndsTheRoundWithTheFlags() {
        val session = object : PlayerSession {}
        val heard = mutableListOf<String>()
        var events: PlayerListener.Events? = null
        val listener = object : PlayerListener {
            override fun onMediaItemTransition(i: Int, l: Long, eventTime: PlayerListener.EventTime) {
                heard += "transition $i $l ${eventTime.realtimeMs}"
            }
            override fun onPositionDiscontinuity(i: Int) {
                heard += "discontinuity $i"
            }
            override fun onEvents(s: PlayerSession, e: PlayerListener.Events) {
                assertSame(session, s)
                events = e
            }
        }
        val collector = EventCollector(session)
        collector.addListener(listener)
        val underrun = eventTime(10L)
        val discontinuity = eventTime(20L)
        val position = Player.PositionInfo(null, 0, null, null, 0, 0L, 0L, -1, -1)

        // Sent under flag 1012, this wrapper reaches onMediaItemTransition as 4096 and 40, with
        // realtime 10; the trailing 7 never shows in what the listener hears.
        collector.sendEvent(underrun, 1012, EventRunnable(underrun, 4096, 40L, 7L))
        collector.sendEvent(discontinuity, 11, InterstitialAdLoadCallback(discontinuity, 2, position, position))
        // Both events arrive at once and in send order, while onEvents has not been called yet.
        assertEquals(listOf("transition 4096 40 10", "discontinuity 2"), heard)
        assertEquals(null, events)

        collector.flushEvents()
        val e = events!!
        assertTrue(e.contains(1012) && e.contains(11))
        assertFalse(e.contains(2))
        // containsAny is true when at least one given flag is present: 11 is, but neither 2 nor 3
        // is.
        assertTrue(e.containsAny(2, 11))
        assertFalse(e.containsAny(2, 3))
        // The order of the flags is not fixed by the test; indexes 0 and 1 only have to yield 11
        // and 1012 between them.
        assertEquals(setOf(11, 1012), setOf(e.get(0), e.get(1)))
        assertSame(underrun, e.eventTimes.get(1012))
        assertSame(discontinuity, e.eventTimes.get(11))
        assertEquals(2, e.eventTimes.size())

        // A round with nothing sent tells nobody.
        events = null
        // The first flush ended the round, so this one has no flags and onEvents stays uncalled.
        collector.flushEvents()
        assertEquals(null, events)

        // Every set flag needs an event time.
        try {
            // Flag 3 with an empty SparseArray of times makes the constructor throw
            // NullPointerException.
            PlayerListener.Events(FlagSet.Builder().add(3).build(), SparseArray())
            fail()
        } catch (expected: NullPointerException) {
        }
    }
}
