/*
 * Carries a JSON list of welfare records and a separately read total.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class WelfareResponse(
    @SerializedName("list")
    val list: List<WelfareRecord>,
    @SerializedName("total")
    val total: Int
)
