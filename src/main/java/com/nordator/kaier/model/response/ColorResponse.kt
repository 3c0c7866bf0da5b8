/*
 * Mutable colorCode and color; editing either changes equals and hashCode results.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ColorResponse(
    @SerializedName("colorCode")
    var colorCode: String,
    @SerializedName("color")
    var color: String
): Serializable
