/*
 * Carries an order's amount due, payer name, payment proof images, status code and rejection
 * reason, all decoded from JSON.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * payCertImages is the only var, so it alone can be replaced after decoding.
 */
data class OrderBean(

        @SerializedName("shouldAmt")
        val shouldAmt: String,
        @SerializedName("payName")
        val payName: String,
        @SerializedName("payCertImages")
        var payCertImages: List<String>,
        @SerializedName("status")
        val status: Int,
        @SerializedName("rejectReason")
        val rejectReason: String
) : Serializable
