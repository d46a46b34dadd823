/*
 * Describes one mod within a collection, with its file reference, image list and display texts;
 * the constructor requires every field, and none has a default.
 */
package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class qxtrss_qxtrss_Mod(
    @SerializedName("id")
    val id: String,
    @SerializedName("file")
    val file: String,
    @SerializedName("imgs")
    val imgs: List<String>,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("short_description")
    val short_description: String
):Serializable
