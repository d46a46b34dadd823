package app.analytics

/**
 * Listens to playback; each event carries the Event it happened at.
 */
interface PlaybackObserver {
    class Event(val realtimeMs: Long)
}
