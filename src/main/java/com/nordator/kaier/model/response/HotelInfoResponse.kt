/*
 * Holds one hotel record that Gson builds from JSON, with each property bound to the JSON key
 * named in its @SerializedName annotation.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * Room types arrive twice, as the roomTypes string and the roomTypesList integer list, and nothing
 * here keeps the two in step.
 */
data class HotelInfoResponse(
    @SerializedName("createTime") val createTime: String,
    @SerializedName("deadline") val deadline: String,
    @SerializedName("enableHotel") val enableHotel: Int,
    @SerializedName("hotelEnd") val hotelEnd: String,
    @SerializedName("hotelStart") val hotelStart: String,
    @SerializedName("id") val id: Int,
    @SerializedName("numberLimit") val numberLimit: Int,
    @SerializedName("roomTypes") val roomTypes: String,
    @SerializedName("roomTypesList") val roomTypesList: List<Int>,
    @SerializedName("rulesId") val rulesId: Int,
    @SerializedName("season") val season: String,
    @SerializedName("seasonId") val seasonId: Int,
    @SerializedName("shed") val shed: String,
    @SerializedName("shedId") val shedId: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("visitType") val visitType: Int
)
