package com.daltadex.oneblock.mapss.qxtrss_qxtrss_model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Every field is required. imgs is typed List, so serializing needs a Serializable list at
 * runtime.
 */
data class qxtrss_qxtrss_Mod(
    @c_2("id")
    val id: String,
    @c_2("file")
    val file: String,
    @c_2("imgs")
    val imgs: List<String>,
    @c_2("name")
    val name: String,
    @c_2("description")
    val description: String,
    @c_2("short_description")
    val short_description: String
):Serializable
