/*
 * Holds one notice item decoded from JSON, with each property bound by @SerializedName to the JSON
 * key of the same name. It implements Serializable so the whole object can go through Java
 * serialization.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The flags top, hot and type stay raw Int codes, and readNum arrives as a String, so callers
 * convert these themselves.
 */
data class NoticeBean(

        @SerializedName("id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("coverImage")
        val coverImage: String,
        @SerializedName("categoryId")
        val categoryId: Int,
        @SerializedName("top")
        val top: Int,
        @SerializedName("hot")
        val hot: Int,
        @SerializedName("publishTime")
        val publishTime: String,
        @SerializedName("publishUser")
        val publishUser: String,
        @SerializedName("shedId")
        val shedId: Int,
        @SerializedName("sources")
        val sources: String,
        @SerializedName("readNum")
        val readNum: String,
        @SerializedName("linkUrl")
        val linkUrl: String,
        @SerializedName("type")
        val type: Int
) : Serializable
