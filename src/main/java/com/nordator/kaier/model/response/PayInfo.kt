/*
 * Describes one payment submission decoded from JSON: its proof images, remark, rejection reason,
 * amount due and status code.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike OrderBean, shouldAmt here is a Double, the image list is read-only and the class is not
 * Serializable.
 */
data class PayInfo(

        @SerializedName("certImages")
        val certImages: List<String>,
        @SerializedName("remark")
        val remark: String,
        @SerializedName("rejectReason")
        val rejectReason: String,
        @SerializedName("shouldAmt")
        val shouldAmt: Double,
        @SerializedName("status")
        val status: Int
)
