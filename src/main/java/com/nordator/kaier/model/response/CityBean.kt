/*
 * Location record of province, city, county and adCode, decoded by Gson.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Being Serializable, it can pass through Java serialization.
 */
data class CityBean(
    @SerializedName("province")
    val province: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("county")
    val county: String,
    @SerializedName("adCode")
    val adCode: String
): Serializable
