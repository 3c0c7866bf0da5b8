/*
 * Payment block of AddDetailResponse: a proof image list, pay type and status codes, an amount and
 * several text notes.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * payType and status stay raw ints and are not mapped to names here.
 */
data class AddPayInfo(
    @SerializedName("certImages")
    val certImages: List<String>,
    @SerializedName("payType")
    val payType: Int,
    @SerializedName("rejectReason")
    val rejectReason: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("serviceRemark")
    val serviceRemark: String,
    @SerializedName("shouldAmt")
    val shouldAmt: Double,
    @SerializedName("status")
    val status: Int
)
