package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import G4.c_2
import java.io.Serializable

/**
 * Mod must stay Serializable, or serializing a Collections with mods fails.
 */
data class Collections(
    @c_2("name")
    var name: String = "",
    @c_2("mods")
    var mods: ArrayList<Mod> = ArrayList()
):Serializable
