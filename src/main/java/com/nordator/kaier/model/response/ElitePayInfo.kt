/*
 * Holds payment details parsed from JSON by Gson: a list of image strings, a rejection reason and
 * remark, an amount due as a Double, and a status code.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class ElitePayInfo(
    @SerializedName("certImages")
    val certImages: List<String>,
    @SerializedName("rejectReason")
    val rejectReason: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("shouldAmt")
    val shouldAmt: Double,
    @SerializedName("status")
    val status: Int
)
