/*
 * Combines a game-king reference and specify id with optional member, payment and SpecifyInfo list
 * sections parsed from JSON.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * The nullable sections need null checks before use.
 */
data class SpecifyDetail(
    @SerializedName("gameKingId")
    val gameKingId: Int,
    @SerializedName("gameKingName")
    val gameKingName: String,
    @SerializedName("memberInfo")
    val memberInfo: MemberInfo?,
    @SerializedName("payInfo")
    val payInfo: PayInfo?,
    @SerializedName("specifyId")
    val specifyId: Int,
    @SerializedName("specifyInfo")
    val specifyInfo: List<SpecifyInfo>?
)
