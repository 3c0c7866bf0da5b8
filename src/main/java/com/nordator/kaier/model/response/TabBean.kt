/*
 * Describes one tab read by Gson from JSON as id, name, code and router; Serializable lets
 * instances go through Java serialization.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TabBean(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("router")
        val router: String
) : Serializable
