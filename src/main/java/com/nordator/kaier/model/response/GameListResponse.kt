/*
 * Gson-mapped list of GameRecord entries, paired with the total count carried in the same JSON.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class GameListResponse(
    @SerializedName("list")
    val list: List<GameRecord>,
    @SerializedName("total")
    val total: Int
)
