/*
 * Three mutable counters, each starting at zero, which a renderer fills in and others read.
 */
package G1

/** The decoder counters (media3 DecoderCounters) that a renderer reports when it is enabled. */
class f_2 {
    @JvmField var decoderInitCount = 0
    @JvmField var renderedOutputBufferCount = 0
    @JvmField var droppedBufferCount = 0
}
