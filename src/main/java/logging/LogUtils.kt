/*
 * Writes everything under one fixed tag and puts the caller's tag into the message: logTagged adds
 * a space between them, logConcat adds nothing.
 */
package logging

import android.util.Log

object LogUtils {
    /** Logs "tag message" under the SDK's tag. */
    @JvmStatic
    fun logTagged(level: Int, tag: String, message: String) {
        Log.println(level, "CAS.AI", "$tag $message")
    }

    /** Logs the tag and message joined as they are (the message brings its own separator). */
    @JvmStatic
    fun logConcat(level: Int, tag: String, message: String) {
        Log.println(level, "CAS.AI", tag + message)
    }
}
