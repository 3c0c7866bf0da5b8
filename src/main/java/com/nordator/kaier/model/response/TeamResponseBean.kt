/*
 * Team entry with name and number from JSON, plus a mutable isChecked flag defaulting to false.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TeamResponseBean(
        @SerializedName("name")
        val name: String,
        @SerializedName("number")
        val number: Int,
        var isChecked: Boolean = false
) : Serializable
