/*
 * Pairs an id with an integer status, decoded from JSON by Gson.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ClassicInfo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: Int
) : Serializable
