/*
 * Wraps a JSON array and returns its compact JSON text as the raw string.
 */
package app.ui

import app.tasks.DensityUtils

import org.json.JSONArray

class JsonArrayValue(val array: JSONArray) : DensityUtils() {

    final override fun toRawString() = array.toString()
}
