/*
 * Describes one item that Gson parses from JSON, with its counts and scale as raw integers; being
 * Serializable, it can be passed whole through Java serialization.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ItemBean(
    @SerializedName("id") val id: Int,
    @SerializedName("mfId") val mfId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("baseCount") val baseCount: Int,
    @SerializedName("groupCount") val groupCount: Int,
    @SerializedName("scale") val scale: Int
): Serializable
