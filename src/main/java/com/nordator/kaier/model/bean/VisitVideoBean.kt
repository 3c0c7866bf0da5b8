/*
 * Describes one video record that Gson parses from JSON. It ties a pigeon's ring number and color
 * to its member, shed, season and rules ids, along with the video value, status, refund status and
 * view flag.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null and annotated with its exact JSON key, so a Kotlin rename keeps the
 * wire name. As a data class, its equals and copy cover all eighteen fields.
 */
data class VisitVideoBean(
    @SerializedName("color")
    val color: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("ringNum")
    val ringNum: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("memberId")
    val memberId: Int,
    @SerializedName("memberName")
    val memberName: String,
    @SerializedName("pigeonId")
    val pigeonId: Int,
    @SerializedName("rulesId")
    val rulesId: Int,
    @SerializedName("season")
    val season: String,
    @SerializedName("seasonId")
    val seasonId: Int,
    @SerializedName("shedId")
    val shedId: Int,
    @SerializedName("shedName")
    val shedName: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("video")
    val video: String,
    @SerializedName("year")
    val year: String,
    @SerializedName("refundStatus")
    val refundStatus: Int,
    @SerializedName("viewFlag")
    val viewFlag: Int
)
