/*
 * Gson-mapped pigeon with ring number and color, plus a local selection flag.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailablePigeons(
    @SerializedName("ringNum")
    val ringNum: String,

    @SerializedName("color")
    val color: String,

    var checked: Boolean = false
) : Serializable
