package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Only ads lacks a default, so every constructor call must supply it.
 */
data class qxtrss_qxtrss_Data(
    @c_2("ads")
    val qxtrssqxtrssAds: Ads,

    @c_2("collections")
    var qxtrssqxtrssCollections: ArrayList<Collections> = ArrayList(),
    @c_2("force_update")
    var qxtrssqxtrssForceUpdate: ForceUpdate = ForceUpdate()
):Serializable
