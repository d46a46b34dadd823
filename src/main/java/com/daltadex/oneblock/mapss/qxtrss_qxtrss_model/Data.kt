package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import G4.c_2
import java.io.Serializable

/**
 * Only ads lacks a default, so every constructor call must supply it.
 */
data class Data(
    @c_2("ads")
    val ads: Ads,

    @c_2("collections")
    var collections: ArrayList<Collections> = ArrayList(),
    @c_2("force_update")
    var forceUpdate: ForceUpdate = ForceUpdate()
):Serializable
