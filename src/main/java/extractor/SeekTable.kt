package extractor

/**
 * What a stream tells of seeking in it: its duration in microseconds, or C.TIME_UNSET when
 * unknown, and whether it can be sought.
 */
open class SeekTable(val durationUs: Long, val isSeekable: Boolean) {

    /** A stream that can't be sought. */
    class Unseekable(durationUs: Long) : SeekTable(durationUs, false)
}
