/*
 * Gson-mapped, Serializable award entry for one pigeon, with ring number, color, area, season,
 * rank, the member who owns it, creation time, cover image and media.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only images and video are declared nullable. Gson skips Kotlin's null checks, though, so any
 * other String field can still hold null at runtime if its key is absent.
 */
data class AwardData(
    @SerializedName("area")
    val area: String,

    @SerializedName("color")
    val color: String,

    @SerializedName("coverImage")
    val coverImage: String,

    @SerializedName("createTime")
    val createTime: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("images")
    val images: List<String>?,

    @SerializedName("memberId")
    val memberId: Int,

    @SerializedName("memberName")
    val memberName: String,

    @SerializedName("rank")
    val rank: Int,

    @SerializedName("ringNum")
    val ringNum: String,

    @SerializedName("season")
    val season: String,

    @SerializedName("video")
    val video: String?
):Serializable
