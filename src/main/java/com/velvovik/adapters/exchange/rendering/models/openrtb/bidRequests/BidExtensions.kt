/*
 * Wraps one JSONObject; put replaces an earlier value for the same key, and a null value removes
 * the key instead.
 */
package com.velvovik.adapters.exchange.rendering.models.openrtb.bidRequests

import org.json.JSONObject

/** The request's "ext" object. */
class BidExtensions {
    val json = JSONObject()

    fun put(key: String, value: Any?) {
        json.put(key, value)
    }
}
