/*
 * Holds one decoded entry with a title, cover image, link and integer type, bound to JSON keys by
 * Gson and serializable whole.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RecommendBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("coverImage")
    val coverImage: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("type")
    val type: Int,
) : Serializable {
}
