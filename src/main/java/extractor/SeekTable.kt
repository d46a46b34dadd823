package extractor

/**
 * What a stream tells of seeking in it: its duration in microseconds, or -9223372036854775807 when
 * unknown, and whether it can be sought.
 */
open class SeekTable(val durationUs: Long, val isSeekable: Boolean) {

    /** A stream that can't be sought. */
    class Unseekable(durationUs: Long) : SeekTable(durationUs, false)
}
