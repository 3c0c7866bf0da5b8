/*
 * Describes one match as an entry of MatchListResponse's list, with each property mapped to its
 * JSON key by Gson.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is a String or an Int, so Java serialization of a record depends on no nested
 * types.
 */
data class MatchRecord(
    @SerializedName("bookStatus")
    val bookStatus: Int,

    @SerializedName("status")
    val status: Int,

    @SerializedName("company")
    val company: String,

    @SerializedName("coverImage")
    val coverImage: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("publishTime")
    val publishTime: String,

    @SerializedName("season")
    val season: String,

    @SerializedName("shed")
    val shed: String,

    @SerializedName("shedId")
    val shedId: Int,

    @SerializedName("title")
    val title: String
) : Serializable
