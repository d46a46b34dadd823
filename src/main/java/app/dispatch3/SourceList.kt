/*
 * ForwardingListener reaches the list through outer and from there its EventListener.
 * EventListener is a fun interface taking the window index and the period id.
 */
package app.dispatch3

import source.Source

/** The player's list of media sources; a ForwardingListener passes one source's events on to the list's listener. */
class SourceList(@JvmField val eventListener: EventListener) {
    class ForwardingListener(@JvmField val outer: SourceList)

    fun interface EventListener {
        fun handleSourceEvent(windowIndex: Int, periodId: Source.PeriodId)
    }
}
