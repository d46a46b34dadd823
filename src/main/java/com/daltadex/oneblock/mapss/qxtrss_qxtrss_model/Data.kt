/*
 * Top-level parsed payload that joins the ads flag, the mod collections and the force-update
 * settings.
 */
package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because ads has no default, Gson cannot call a no-argument constructor here.
 */
data class qxtrss_qxtrss_Data(
    @SerializedName("ads")
    val qxtrssqxtrssAds: Ads,

    @SerializedName("collections")
    var qxtrssqxtrssCollections: ArrayList<Collections> = ArrayList(),
    @SerializedName("force_update")
    var qxtrssqxtrssForceUpdate: ForceUpdate = ForceUpdate()
):Serializable
