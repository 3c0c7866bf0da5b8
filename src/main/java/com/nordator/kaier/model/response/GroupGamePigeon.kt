/*
 * Holds one pigeon entry parsed by Gson, with groupId read into identifier.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * The -1 default applies only when Kotlin code calls the constructor; isCheck has no annotation,
 * so Gson matches it by its own name.
 */
data class GroupGamePigeon(
    @SerializedName("color")
    val color: String,
    @SerializedName("groupId")
    val identifier: Int = -1,
    @SerializedName("ringNum")
    val ringNum: String,
    @SerializedName("status")
    val status: Int,
    var isCheck: Boolean
)
