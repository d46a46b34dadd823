/*
 * Writes error logs through android.util.Log.
 */
package shared

import android.util.Log

object LogHelper {
    /** Logs message followed by the failure's stack trace, as an error under tag. */
    fun logFailure(e: Exception, message: StringBuilder, tag: String) {
        // Appends into the caller's builder itself, with no separator before the trace.
        Log.e(tag, message.append(Log.getStackTraceString(e)).toString())
    }
}
