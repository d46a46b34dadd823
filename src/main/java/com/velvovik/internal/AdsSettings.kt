/*
 * Reads a manager's settings from JSON, with a default for every missing key. merge lets a second
 * settings object fill the AdMob id and networks that these lack. isValid decides whether cached
 * settings may stand without a new request.
 */
package com.velvovik.internal

import com.velvovik.internal.mediation.NetworkUnitInfo
import org.json.JSONObject

/**
 * A manager's settings, as the settings JSON gives them: the networks of the mediation, one floor
 * per network ("floors"), the AdMob app id and the app's store fields. For example
 * {"networks":[{"net":"AdMob","id":"<unit id>"}],"floors":[1.5]}.
 */
class AdsSettings(json: JSONObject) {
    /**
     * optString gives an empty value for a missing key, and ifEmpty turns that into null, so
     * absent and empty keys both read as null.
     */
    var appStoreId: String? = json.optString("appStoreId").ifEmpty { null }
    var appCurrency: String? = json.optString("appCurrency").ifEmpty { null }
    var groupName: String? = json.optString("groupName").ifEmpty { null }
    var sendRevenueKey: String? = json.optString("sendRevenueKey").ifEmpty { null }
    var firebaseScreenName: String? = json.optString("firebaseScreenName").ifEmpty { null }
    var admobAppId: String? = json.optString("admob_app_id").ifEmpty { null }
    var cmpFlags = json.optInt("cmpFlags", 0)
    var format = json.optInt("format", -1)
    var endlessMode = json.optInt("endless", 0)
    var mediationEnabled = json.optBoolean("mediation", true)

    /** Set from the cache's age: true while the cached settings are fresh. */
    var isFresh = false

    /**
     * Each entry goes through NetworkUnitInfo.fromJson. An entry that is not an object, or that
     * has no "net", makes the constructor throw.
     */
    var networks: List<NetworkUnitInfo> = json.optJSONArray("networks")?.let { array ->
        (0 until array.length()).map { NetworkUnitInfo.fromJson(array.getJSONObject(it)) }
    } ?: emptyList()

    /**
     * A non-numeric floor reads as 0. With no "floors" array, each network gets a floor of 0.
     */
    var floors: FloatArray = json.optJSONArray("floors")?.let { array ->
        FloatArray(array.length()) { array.optDouble(it, 0.0).toFloat() }
    } ?: FloatArray(networks.size)

    /** Cached settings are used without a new request while they are fresh and name networks. */
    val isValid: Boolean get() = isFresh && networks.isNotEmpty()

    /** Fills what these settings lack from the other ones. */
    fun merge(other: AdsSettings) {
        if (admobAppId == null) admobAppId = other.admobAppId
        // Networks and floors are taken together, so each floor stays with the networks it was
        // read with.
        if (networks.isEmpty()) {
            networks = other.networks
            floors = other.floors
        }
    }
}

/**
 * Both names mean the same class.
 */
typealias RemoteSettings = AdsSettings
typealias RemoteAdsConfig = AdsSettings
