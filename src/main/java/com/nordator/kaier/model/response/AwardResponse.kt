/*
 * Gson wrapper that pairs a list of AwardData with an integer total.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class AwardResponse(
    @SerializedName("list")
    val list: List<AwardData>,

    @SerializedName("total")
    val total: Int
)
