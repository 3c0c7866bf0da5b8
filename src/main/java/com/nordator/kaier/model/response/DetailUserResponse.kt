/*
 * Maps a user-detail JSON object onto properties by their Gson keys; the nullable types mark which
 * fields callers must null-check.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection rather than through this constructor, so an absent key can still
 * leave a non-null field like userName null.
 */
data class DetailUserResponse(

    @SerializedName("authStatus")
    val authStatus: Int,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("extra")
    val extra: Extra?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("mobileExt1")
    val mobileExt1: String?,
    @SerializedName("mobileExt2")
    val mobileExt2: String?,
    @SerializedName("mobileExt3")
    val mobileExt3: String?,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("userName")
    val userName: String
)
