/*
 * Writes through Log.println under one fixed tag and prefixes the message with the caller's tag; a
 * null message prints as "null".
 */
package com.velvovik.adapters.exchange

import android.util.Log

/** The exchange renderer's log: a priority (android.util.Log levels), a short tag and the message. */
object ExchangeLog {
    @JvmStatic
    fun log(level: Int, tag: String, message: String?) {
        Log.println(level, "CAS.AI", "Exchange [$tag] $message")
    }
}
