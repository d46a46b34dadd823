/*
 * Being an object, this holds one lock, one count and one executor for every sink in the process.
 * The count starts at 0 and the executor at null.
 */
package app.audio

import java.util.concurrent.ExecutorService

/** The audio sink's shared release state: the executor that releases audio tracks, and how many releases wait on it. */
object AudioSinkImpl {
    @JvmField val releaseLock = Any()
    @JvmField var pendingReleaseCount = 0
    @JvmField var releaseExecutor: ExecutorService? = null
}
