/*
 * Wraps a JSON object and returns its compact JSON text as the raw string.
 */
package app.ui

import app.tasks.DensityUtils

import org.json.JSONObject

class JsonObjectValue(
    val json: JSONObject
) : DensityUtils() {

    final override fun toRawString() = json.toString()
}
