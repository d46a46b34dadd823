/*
 * Event holds one timestamp, realtimeMs, and nothing else.
 */
package app.audio

/**
 * Listens to the audio sink; each event carries the Event it happened at.
 */
interface SinkObserver {
    class Event(val realtimeMs: Long)
}
