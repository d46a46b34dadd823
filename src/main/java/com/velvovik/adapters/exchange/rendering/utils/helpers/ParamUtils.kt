/*
 * Small static JSON helpers for building requests; none of them keeps any state.
 */
package com.velvovik.adapters.exchange.rendering.utils.helpers

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ParamUtils {
    /**
     * Strings of only whitespace count as blank, so "  " gives false.
     */
    @JvmStatic
    fun isNotBlank(value: String?): Boolean = !value.isNullOrBlank()

    /** Puts the value, leaving the object as it was when JSON refuses it. */
    @JvmStatic
    fun putSafely(json: JSONObject, key: String, value: Any?) {
        // JSONObject.put throws JSONException for NaN or infinite numbers; such a value is simply
        // skipped.
        try {
            json.put(key, value)
        } catch (ignored: JSONException) {
        }
    }

    /** Each key with its values as a JSON array. */
    @JvmStatic
    fun toJson(data: Map<String, Set<String>>): JSONObject {
        val json = JSONObject()
        // Each set becomes an array in its iteration order.
        for ((key, values) in data) json.put(key, JSONArray(values))
        return json
    }
}
