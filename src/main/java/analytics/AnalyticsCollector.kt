/*
 * currentEventTime reads SystemClock.elapsedRealtime, so the stamps count milliseconds since boot
 * and do not move when the wall clock is changed. sendEvent passes only the flag and the event to
 * the ListenerSet, leaving the time out. Both methods are open for subclasses to override.
 */
package analytics

import android.os.SystemClock
import androidx.media3.common.util.ListenerSet
import callbacks.ListenerEvent

/** The player's analytics collector: stamps events with the time and sends them to its listeners. */
open class AnalyticsCollector(@JvmField val listeners: ListenerSet<ListenerEvent.Listener>) {
    open fun currentEventTime(): Long = SystemClock.elapsedRealtime()

    open fun sendEvent(eventTime: Long, eventFlag: Int, event: ListenerSet.Event<ListenerEvent.Listener>) {
        listeners.sendEvent(eventFlag, event)
    }
}
