/*
 * Item state exposing an id and JSON data; Ready carries both.
 */
package app.state

import org.json.JSONObject

interface ItemState {
    val data: JSONObject

    val id: String

    data class Ready(
        override val id: String,
        override val data: JSONObject
    ) : ItemState
}
