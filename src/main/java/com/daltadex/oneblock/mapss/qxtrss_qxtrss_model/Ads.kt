/*
 * Holds the enable flag parsed from the JSON ads object.
 */
package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Ads(
    @SerializedName("enable")
    val enable: Boolean
):Serializable
