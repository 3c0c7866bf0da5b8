/*
 * Carries quantity counters for one classicType, each read from JSON as an Int with no checks
 * between them.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class EliteCountResponse(

    @SerializedName("actualQuantity")
    val actualQuantity: Int,
    @SerializedName("classicType")
    val classicType: Int,
    @SerializedName("maxQuantity")
    val maxQuantity: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("remainQuantity")
    val remainQuantity: Int,
    @SerializedName("totals")
    val totals: Int
)
