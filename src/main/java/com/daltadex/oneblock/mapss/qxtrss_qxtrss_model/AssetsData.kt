package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Defaults to an empty ArrayList, created fresh for each instance.
 */
data class qxtrss_qxtrss_AssetsData (
    @c_2("more")
    var more: ArrayList<AssetsMore> = ArrayList<AssetsMore>()

):Serializable
