/*
 * Pairs a ListenerGroup with the time of the latest event under each flag, and passes adds, sends
 * and flushes on to the group.
 */
package media.player.listener

import android.util.SparseArray
import listeners.ListenerGroup
import playback.PlayerSession

/**
 * Hands each event it receives to every PlayerListener and keeps the event's time under its flag;
 * flushEvents ends the round, and each listener then gets onEvents with the flags it was sent.
 */
class EventCollector(session: PlayerSession) {

    @JvmField
    val eventTimes = SparseArray<PlayerListener.EventTime>()

    private val listeners = ListenerGroup<PlayerListener>(EventCallback(this, session))

    fun addListener(listener: PlayerListener) {
        listeners.add(listener)
    }

    fun sendEvent(eventTime: PlayerListener.EventTime, flag: Int, event: ListenerGroup.Event) {
        // Stored before dispatch, replacing any earlier time for the same flag; flushEvents does
        // not clear it.
        eventTimes.put(flag, eventTime)
        listeners.sendEvent(flag, event)
    }

    fun flushEvents() {
        listeners.flush()
    }
}
