/*
 * Holds a request body that Gson turns into JSON under the key in each SerializedName annotation.
 * isUpdate is Transient, so Gson skips it and it stays inside the app.
 */
package com.nordator.kaier.model.request

import com.google.gson.annotations.SerializedName
import com.nordator.kaier.model.response.Person

/**
 * The selfDriving property is written under the JSON key selfDrive. With Gson's default settings,
 * fields left null, such as userId or needHotel, are left out of the JSON rather than sent as
 * null.
 */
data class VisitHotelRequest(
    @SerializedName("checkIn")
    var checkIn: String? = "",
    @SerializedName("checkOut")
    var checkOut: String? = "",
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("persons")
    var persons: List<Person>? = null,
    @SerializedName("roomType")
    var roomType: Int = 0,
    @SerializedName("proxy")
    var proxy: Int = 0,
    @SerializedName("rulesId")
    var rulesId: Int = 0,
    @SerializedName("userId")
    var userId: Int? = null,
    @SerializedName("needHotel")
    var needHotel: Int? = null,
    @SerializedName("selfDrive")
    var selfDriving: Int? = null,
    @Transient
    var isUpdate: Boolean = false
)
