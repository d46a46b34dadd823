package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * When arguments are omitted, enable is false and versionCode is -1.
 */
data class ForceUpdate(
    @c_2("enable")
    var enable: Boolean = false,
    @c_2("version_code")
    var versionCode: Int = -1
):Serializable
