package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Mod must stay Serializable, or serializing a Collections with mods fails.
 */
data class Collections(
    @c_2("name")
    var name: String = "",
    @c_2("mods")
    var mods: ArrayList<qxtrss_qxtrss_Mod> = ArrayList()
):Serializable
