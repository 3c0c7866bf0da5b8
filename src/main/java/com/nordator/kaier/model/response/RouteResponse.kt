/*
 * Carries one route record decoded by Gson, with each property bound to the JSON key of the same
 * name.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * areasText is a separate string next to the areas list, and always and status are raw integers
 * that nothing here interprets.
 */
data class RouteResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("areas")
    val areas: List<String>,
    @SerializedName("areasText")
    val areasText: String,
    @SerializedName("deadline")
    val deadline: String,
    @SerializedName("always")
    val always: Int,
    @SerializedName("tips")
    val tips: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("shedId")
    val shedId: Int,
    @SerializedName("companyId")
    val companyId: Int
) : Serializable
