/*
 * Takes two Longs with each update; the interface itself keeps no progress state.
 */
package cache

/** Hears how far a download has got: its length and the bytes downloaded so far. */
interface ProgressCallback {
    fun updateProgress(duration: Long, currentPosition: Long)
}
