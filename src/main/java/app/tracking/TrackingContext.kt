/*
 * Nested nullable holders: the tracker and its dwell-time event may each be absent, so callers
 * check both.
 */
package app.tracking

/** The ad's event tracking: tracker sends its events, if it has one. */
class TrackingContext(@JvmField val tracker: Tracker?) {
    class Tracker(@JvmField val dwellTimeEvent: Event?)

    fun interface Event {
        fun send()
    }
}
