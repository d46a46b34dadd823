package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
data class AssetsMore(
    @c_2("path")
    var path: String = "",
    @c_2("bundle")
    var bundle: String = ""
):Serializable
