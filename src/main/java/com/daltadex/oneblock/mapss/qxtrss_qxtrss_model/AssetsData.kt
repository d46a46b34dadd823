/*
 * Wraps the JSON more array of path and bundle entries, which stays empty when the key is absent.
 */
package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class qxtrss_qxtrss_AssetsData (
    @SerializedName("more")
    var more: ArrayList<AssetsMore> = ArrayList<AssetsMore>()

):Serializable
