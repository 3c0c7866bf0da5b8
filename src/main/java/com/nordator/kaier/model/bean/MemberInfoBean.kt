/*
 * Holds one member record parsed from JSON by Gson, with each property filled from the key named
 * in its SerializedName annotation.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any take whatever Gson reads for that key: a String for text, a Double for any
 * number, a map for an object, or null.
 */
data class MemberInfoBean(
    @SerializedName("baseShedId")
    val baseShedId: Int,
    @SerializedName("baseShedName")
    val baseShedName: Any,
    @SerializedName("createdBy")
    val createdBy: Int,
    @SerializedName("createdByName")
    val createdByName: Any,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("memberName")
    val memberName: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("seasonId")
    val seasonId: Int,
    @SerializedName("seasonYear")
    val seasonYear: String,
    @SerializedName("sysUserId")
    val sysUserId: Int,
    @SerializedName("updateName")
    val updateName: Boolean,
    @SerializedName("updatedBy")
    val updatedBy: Any,
    @SerializedName("updatedByName")
    val updatedByName: Any,
    @SerializedName("updatedTime")
    val updatedTime: Any
)
