/*
 * Groups mods under a collection name read from JSON, so absent keys leave an empty name and list.
 */
package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Collections(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("mods")
    var mods: ArrayList<qxtrss_qxtrss_Mod> = ArrayList()
):Serializable
