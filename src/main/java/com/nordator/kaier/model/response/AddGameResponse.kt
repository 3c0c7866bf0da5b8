/*
 * Carries one game record read from JSON by key name.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets whole records pass through Java serialization, and deadline stays as unparsed
 * text.
 */
data class AddGameResponse(
    @SerializedName("deadline")
    val deadline: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("rulesId")
    val rulesId: Int,
    @SerializedName("status")
    val status: Int
): Serializable
