/*
 * Carries one elite record parsed from JSON by Gson, each property bound to its key; being
 * Serializable, it can also go through Java serialization.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EliteInitResponse(
    @SerializedName("deadline")
    val deadline: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("rulesId")
    val rulesId: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("type")
    val type: Int
): Serializable
