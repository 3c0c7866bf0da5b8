/*
 * Holds one member entry as read by Gson, carrying an mfId and mfName pair, the owning memberId,
 * an amount and a status.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * commitTime stays the raw JSON string, and status is a plain Int with no mapping here.
 */
data class MemberEntryBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("mfId")
    val mfId: Int,
    @SerializedName("mfName")
    val mfName: String,
    @SerializedName("memberId")
    val memberId: Int,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("commitTime")
    val commitTime: String
) : Serializable
