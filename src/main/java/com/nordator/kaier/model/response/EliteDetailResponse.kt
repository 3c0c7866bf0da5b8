/*
 * Groups a confirmId and its confirmInfo list with a game classic and optional member and pay
 * details.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * memberInfo and payInfo may be null, so readers must check them before use.
 */
data class EliteDetailResponse(

    @SerializedName("confirmId")
    val confirmId: Int,
    @SerializedName("confirmInfo")
    val confirmInfo: List<ConfirmInfo>,
    @SerializedName("gameClassicId")
    val gameClassicId: Int,
    @SerializedName("gameClassicName")
    val gameClassicName: String,
    @SerializedName("memberInfo")
    val memberInfo: EliteMemberInfo?,
    @SerializedName("payInfo")
    val payInfo: ElitePayInfo?
)
