/*
 * Gson-mapped, Serializable banner with an image, name, code, action string and integer type.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are read-only vals; action and type are kept as raw values and are not interpreted
 * here.
 */
data class BannerResponseBean(
    @SerializedName("action")
    val action: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("image")
    val image: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("code")
    val code: String,
    @SerializedName("type")
    val type: Int
) : Serializable
