/*
 * Wraps a remote answer. fromJson takes the status from the JSON, or 200 when the key is missing
 * or not numeric.
 */
package remote

import org.json.JSONObject

/** A remote load's answer: its status code (0 for an empty answer) and the JSON it gave. */
class LoadResult(val status: Int, val json: JSONObject? = null) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = LoadResult(json.optInt("status", 200), json)
    }
}
