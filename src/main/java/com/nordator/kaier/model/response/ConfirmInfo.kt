/*
 * Holds color and ringNum as JSON strings and, unlike its neighbours, is not Serializable.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class ConfirmInfo(
        @SerializedName("color")
        val color: String,
        @SerializedName("ringNum")
        val ringNum: String
)
