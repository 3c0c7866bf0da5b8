/*
 * Gson maps one game result from JSON. Rank and rankBonus are kept as strings, so they are not
 * parsed as numbers.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class PigeonNewsRecord(
    @SerializedName("gameName")
    val gameName: String,
    @SerializedName("pigeonRingNum")
    val pigeonRingNum: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("rank")
    val rank: String,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("rankBonus")
    val rankBonus: String
)
