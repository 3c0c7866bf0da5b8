/*
 * Holds one entrance record mapped by Gson, with each JSON key equal to its property name; only
 * the image list is declared nullable, and Serializable allows Java serialization.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EntranceData(
    @SerializedName(value = "area")
    val area: String,
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "enterShedImgs")
    val enterShedImgs: List<String>?,
    @SerializedName(value = "uploadTime")
    val uploadTime: String
) : Serializable
