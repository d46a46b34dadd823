package com.velvovik.adapters.exchange

import android.util.Log

/** The exchange renderer's log. */
object d_2 {
    /** Logs message under tag at priority (Log.DEBUG, Log.INFO, ...). */
    @JvmStatic
    fun a(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
