/*
 * Mirrors G1.I_2 for the second player: b_2 leads back through outer to this D_2, whose r receives
 * audio errors and decoder-initialised events. Neither callback has a default body, so every
 * collector must implement both.
 */
package G3

/**
 * The second player copy (ExoPlayerImpl) as far as its audio event dispatcher reaches it: r is its
 * analytics collector, b_2 the listener the dispatcher holds.
 */
class D_2(@JvmField val r: AnalyticsCollector) {
    class b_2(@JvmField val outer: D_2)

    /** Receives the audio renderer's events: o on an audio error. */
    interface AnalyticsCollector {
        fun o(error: Exception)

        fun onAudioDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long)
    }
}
