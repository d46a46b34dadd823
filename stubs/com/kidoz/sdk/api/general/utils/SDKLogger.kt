// Stand-in for the Kidoz SDK's logger (com.kidoz.sdk.api.general.utils.SDKLogger): error lines go to Logcat.
package com.kidoz.sdk.api.general.utils

import android.util.Log

object SDKLogger {
    @JvmStatic
    fun printErrorLog(tag: String?, message: String) {
        Log.e(tag ?: "SDKLogger", message)
    }
}
