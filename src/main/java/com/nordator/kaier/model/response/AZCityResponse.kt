/*
 * Holds one group of cities under a single letter, which Gson fills from the "cities" and "letter"
 * JSON keys.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AZCityResponse(

        @SerializedName("cities")
        val cities: MutableList<CityBean>,
        @SerializedName("letter")
        val letter: String

): Serializable
