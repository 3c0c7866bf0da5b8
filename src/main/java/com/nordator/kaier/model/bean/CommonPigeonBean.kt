/*
 * Holds a color and ring number read from JSON, plus a mutable isCheck flag; being Serializable,
 * the whole object can be passed as one value.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CommonPigeonBean(
    @SerializedName("color")
    val color: String,
    @SerializedName("ringNum")
    val ringNum: String,
    var isCheck: Boolean
):Serializable
