/*
 * Immutable record filled by Gson, with each @SerializedName binding a property to the JSON key of
 * the same name; serialNumber is the only String declared non-nullable.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

data class InfoData(
    @SerializedName("color")
    val color: String?,
    @SerializedName("facadeNewsId")
    val facadeNewsId: Int,
    @SerializedName("facadeNewsTitle")
    val facadeNewsTitle: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("ringNum")
    val ringNum: String?,
    @SerializedName("season")
    val season: String?,
    @SerializedName("serialNumber")
    val serialNumber: String
)
