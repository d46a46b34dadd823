/*
 * Keeps one download's mutable state: the task, its handler and all counters can be replaced at
 * any time, and progress starts at 0 bytes and -1 percent.
 */
package download

import android.os.Handler

/** Downloads for one [task]; the task is null until one is given. */
class TaskDownloader(var task: Task?) {

    /** A download: its progress, its content length (-1 while unknown) and the handler told of a new length. */
    class Task(var handler: Handler?) {
        val progress = Progress()
        var contentLength: Long = -1L
    }

    class Progress {
        var bytesDownloaded: Long = 0L
        var percentDownloaded: Float = -1f
    }
}
