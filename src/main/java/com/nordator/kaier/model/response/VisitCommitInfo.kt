/*
 * Holds the optional booking, hotel, order and shed parts that Gson reads from one visit commit
 * response.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class VisitCommitInfo(
    @SerializedName("bookInfo")
    val bookInfo: VisitBookInfo?,
    @SerializedName("hotelInfo")
    val hotelInfo: HotelInfo?,
    @SerializedName("orderInfo")
    val orderInfo: OrderInfo?,
    @SerializedName("shedInfo")
    val shedInfo: ShedInfo?,
)
