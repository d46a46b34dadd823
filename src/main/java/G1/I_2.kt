package G1

/**
 * The player (media3 ExoPlayerImpl) as far as its renderer event dispatchers reach it: r is its
 * analytics collector, and ComponentListener is the listener those dispatchers hold.
 */
class I_2(@JvmField val r: AnalyticsCollector) {
    class ComponentListener(@JvmField val outer: I_2)

    /** Receives the renderers' events: x on audio enabled, C on video enabled. */
    interface AnalyticsCollector {
        fun x(counters: f_2)

        fun C(counters: f_2)

        fun onAudioDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long)

        fun onVideoDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long)
    }
}
