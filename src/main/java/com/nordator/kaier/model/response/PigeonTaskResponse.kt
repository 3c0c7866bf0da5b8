/*
 * Gson maps a task from JSON: shedIds arrives as a list of ints, and shedNames as one string.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PigeonTaskResponse(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("shedIds")
    val shedIds: List<Int>,
    @SerializedName("shedNames")
    var shedNames: String,
    @SerializedName("companyId")
    var companyId: Int
) : Serializable
