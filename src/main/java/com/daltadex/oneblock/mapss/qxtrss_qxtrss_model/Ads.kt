package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Unlike the other models, enable has no default, so callers must always supply it.
 */
data class Ads(
    @c_2("enable")
    val enable: Boolean
):Serializable
