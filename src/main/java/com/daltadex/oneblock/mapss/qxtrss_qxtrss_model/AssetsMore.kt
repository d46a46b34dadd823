/*
 * Describes one more entry as a path and bundle pair, each an empty string when missing.
 */
package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetsMore(
    @SerializedName("path")
    var path: String = "",
    @SerializedName("bundle")
    var bundle: String = ""
):Serializable
