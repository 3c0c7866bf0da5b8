/*
 * Holds one specify entry from JSON; amount, color, groupItems and ringNum are all strings, so
 * arithmetic needs parsing.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class SpecifyInfo(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("groupItems")
    val groupItems: String,
    @SerializedName("ringNum")
    val ringNum: String
)
