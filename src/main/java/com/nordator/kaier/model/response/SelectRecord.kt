/*
 * Holds one record of a paged list as Gson parses it from JSON, with each property tied to its
 * JSON key by @SerializedName.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each key repeats the property name, so the JSON keys stay the same if a property is renamed.
 * Serializable lets the whole record be written with java.io serialization, which works here
 * because every field is an Int or a String.
 */
data class SelectRecord(
    @SerializedName("categoryId")
    val categoryId: Int,
    @SerializedName("coverImage")
    val coverImage: String,
    @SerializedName("hot")
    val hot: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("linkUrl")
    val linkUrl: String,
    @SerializedName("publishTime")
    val publishTime: String,
    @SerializedName("publishUser")
    val publishUser: String,
    @SerializedName("readNum")
    val readNum: String,
    @SerializedName("shedId")
    val shedId: Int,
    @SerializedName("sources")
    val sources: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("top")
    val top: Int,
    @SerializedName("type")
    val type: Int
): Serializable
