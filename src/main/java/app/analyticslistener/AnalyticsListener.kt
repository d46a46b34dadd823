/*
 * The nested EventTime holds only one timestamp, read as realtimeMs.
 */
package app.analyticslistener

interface AnalyticsListener {
    /** When an analytics event happened (elapsed realtime, in milliseconds). */
    class EventTime(@JvmField val realtimeMs: Long)
}
