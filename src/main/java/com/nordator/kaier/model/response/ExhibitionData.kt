/*
 * Describes one exhibition item as Gson reads it, keeping imgs and maxScore as raw strings rather
 * than a list or a number.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class ExhibitionData(
    @SerializedName("id")
    val id: Int,

    @SerializedName("imgs")
    val imgs: String,

    @SerializedName("linkUrl")
    val linkUrl: String,

    @SerializedName("maxScore")
    val maxScore: String,

    @SerializedName("name")
    val name: String
)
