/*
 * Pairs a color with a ringNum, both kept as strings from JSON.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class AddBookInfo(
        @SerializedName("color")
        val color: String,
        @SerializedName("ringNum")
        val ringNum: String
)
