/*
 * Wraps an amount, three counts and a pigeon list read by Gson; the JSON key pigeons fills
 * elitePigeons, so renaming the property keeps parsing intact.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class ElitePigeonResponse(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("bookNum")
    val bookNum: Int,
    @SerializedName("confirmNum")
    val confirmNum: Int,
    @SerializedName("pigeons")
    val elitePigeons: List<ElitePigeon>,
    @SerializedName("remindNum")
    val remindNum: Int
)
