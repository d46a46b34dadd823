/*
 * Pairs the load callback with a mutable target whose fields match the callback's first two
 * parameters.
 */
package source

/** Hears the loads of a media source. */
interface SourceListener {
    fun onLoadEvent(windowIndex: Int, periodId: Any?, loadRecord: LoadRecord, mediaRecord: MediaRecord)

    /** The window and period the events of a source are told for; read when each event is sent. */
    class Target(var windowIndex: Int, var periodId: Any?)
}
