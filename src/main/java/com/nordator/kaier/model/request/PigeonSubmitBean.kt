/*
 * Pairs one ring number with its color, both required, for a JSON request body.
 */
package com.nordator.kaier.model.request

import com.google.gson.annotations.SerializedName

data class PigeonSubmitBean(
    @SerializedName("ringNum")
    val ringNum :String,
    @SerializedName("color")
    val color :String
)
