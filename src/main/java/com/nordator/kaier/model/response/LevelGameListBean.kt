/*
 * Immutable Gson record of one level game entry: every property is val, and amount and commitTime
 * are held as String, not numbers or times.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LevelGameListBean(
    @SerializedName("id") val id: Int,
    @SerializedName("subRaceId") val subRaceId: Int,
    @SerializedName("subRaceName") val subRaceName: String,
    @SerializedName("memberId") val memberId: Int,
    @SerializedName("amount") val amount: String,
    @SerializedName("status") val status: Int,
    @SerializedName("commitTime") val commitTime: String
):Serializable
