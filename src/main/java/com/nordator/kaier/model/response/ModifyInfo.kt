/*
 * Holds an applyId and a status read from JSON, and can be written with Java serialization.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ModifyInfo(
    @SerializedName("applyId")
    val applyId: Int,
    @SerializedName("status")
    val status: Int
) : Serializable
