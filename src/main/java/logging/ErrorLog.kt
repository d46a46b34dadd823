/*
 * Appends to the caller's StringBuilder, so that builder holds the stack trace afterwards.
 */
package logging

import android.util.Log

object ErrorLog {
    /** Logs message, followed by the failure's stack trace, as an error under tag. */
    @JvmStatic
    fun logFailure(e: Throwable, message: StringBuilder, tag: String) {
        Log.e(tag, message.append(Log.getStackTraceString(e)).toString())
    }
}
