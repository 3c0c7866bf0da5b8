/*
 * Gson-mapped pigeon entry holding a ring number and a colour, both as raw strings.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MemberPigeonBean(
    @SerializedName("ringNum")
    val ringNum: String,
    @SerializedName("color")
    val color: String
) : Serializable
