/*
 * Holds one network unit from the settings. fromJson keeps the whole entry as the unit's settings,
 * so "net", "id" and "types" are in those settings too.
 */
package com.velvovik.internal.mediation

import org.json.JSONObject

/**
 * A network's unit in the settings: the network's name, the unit's id (a placement id, or a label
 * such as "Endless") and the ad-type flags it serves, with the network's own settings.
 */
open class NetworkUnitInfo(
    val network: String,
    private val identifier: String,
    val adTypeFlags: Int,
    private val settings: JSONObject = JSONObject()
) {
    /** The most waterfall units of this network to load at once; 0 for no limit. */
    val waterfallLimit: Int get() = settings.optInt("limit", 0)

    fun getIdentifier(): String = identifier

    fun getSettings(): JSONObject = settings

    fun networkName(): String = network

    /**
     * fromJson throws if "net" is missing. A missing "id" gives an empty id, and a missing "types"
     * gives 0xFF, which sets all eight low flag bits.
     */
    companion object {
        /** {"net": name, "id": unit id, "types": flags (all by default), ...network settings} */
        @JvmStatic
        fun fromJson(json: JSONObject) =
            NetworkUnitInfo(json.getString("net"), json.optString("id"), json.optInt("types", 0xFF), json)
    }
}

/**
 * Same class under another name.
 */
typealias NetworkInfo = NetworkUnitInfo
