/*
 * Formats with the default locale before logging at debug level.
 */
package ignitelog

import android.util.Log

object IgniteLog {
    @JvmStatic
    fun debug(format: String, vararg args: Any?) {
        Log.d("Ignite", String.format(format, *args))
    }
}
