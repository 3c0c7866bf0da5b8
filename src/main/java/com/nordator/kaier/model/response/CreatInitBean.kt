/*
 * Describes one item read from JSON: its id, name, integer amount, group count and
 * availablePigeons list, all decoded by Gson and Serializable.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreatInitBean(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("groupCount")
        val groupCount: Int,
        @SerializedName("availablePigeons")
        val availablePigeons: List<AvailablePigeons>
) : Serializable
