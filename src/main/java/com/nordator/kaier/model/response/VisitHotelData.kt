/*
 * Pairs an optional hotel record with its condition data; both default to null.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class VisitHotelData (
    @SerializedName("hotelInfo")
    val hotelInfo: HotelInfo? = null,
    @SerializedName("hotelCondition")
    val hotelCondition: HotelInfoResponse? = null
)
