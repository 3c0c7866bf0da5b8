/*
 * Holds the paid, due and total amounts as Double values, decoded by Gson from the matching JSON
 * keys.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class OrderInfo(

        @SerializedName("paidAmt")
        val paidAmt: Double,
        @SerializedName("shouldAmt")
        val shouldAmt: Double,
        @SerializedName("totalAmt")
        val totalAmt: Double
)
