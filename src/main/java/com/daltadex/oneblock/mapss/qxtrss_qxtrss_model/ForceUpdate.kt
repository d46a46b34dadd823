/*
 * Holds force-update settings, which default to disabled with version code -1 when JSON omits
 * them.
 */
package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ForceUpdate(
    @SerializedName("enable")
    var enable: Boolean = false,
    @SerializedName("version_code")
    var versionCode: Int = -1
):Serializable
