/*
 * One pigeon as parsed by Gson, with a mutable isCheck flag.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * isCheck has no SerializedName, so Gson maps it by its field name, and as a var it can change
 * after parsing.
 */
data class ElitePigeon(
    @SerializedName("color")
    val color: String,
    @SerializedName("ringNum")
    val ringNum: String,
    @SerializedName("status")
    val status: Int,
    var isCheck: Boolean
)
