/*
 * A pigeon entry with colour, ring number and status; isCheck is mutable and starts false, and
 * Serializable lets instances be passed by Java serialization.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddPigeonBean(
    @SerializedName("color")
    val color: String,

    @SerializedName("ringNum")
    val ringNum: String, // 脚环号

    @SerializedName("status")
    val status: Int,

    var isCheck: Boolean = false
) : Serializable
