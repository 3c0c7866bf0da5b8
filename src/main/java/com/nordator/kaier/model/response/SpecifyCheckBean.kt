/*
 * Maps one JSON record holding an amount, commit time, game-king reference, id and status, with
 * Gson binding each key to its property.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class SpecifyCheckBean(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("commitTime")
    val commitTime: String,
    @SerializedName("gameKingId")
    val gameKingId: Int,
    @SerializedName("gameKingName")
    val gameKingName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: Int
)
