/*
 * Holds one record of name, area, upload time, ring number, url and color, each read by Gson from
 * its annotated JSON key.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a String, so uploadTime and color are kept exactly as received and not parsed
 * here.
 */
data class EntranceResponse(
    @SerializedName("name")
    val name: String,

    @SerializedName("area")
    val area: String,

    @SerializedName("uploadTime")
    val uploadTime: String,

    @SerializedName("ringNum")
    val ringNum: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("color")
    val color: String
): Serializable
