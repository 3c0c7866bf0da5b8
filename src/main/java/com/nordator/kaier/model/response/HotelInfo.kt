/*
 * Gson parses one JSON object into HotelInfo, each property under a key of the same name.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only persons and roomType are nullable, so readers must handle null there; checkIn and checkOut
 * stay unparsed strings.
 */
data class HotelInfo(
    @SerializedName("checkIn")
    val checkIn: String,
    @SerializedName("checkOut")
    val checkOut: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("persons")
    val persons: List<Person>?,
    @SerializedName("roomType")
    val roomType: Int?,
    @SerializedName("selfDrive")
    val selfDrive: Int,
    @SerializedName("needHotel")
    val needHotel: Int
)
