/*
 * Gson-mapped response holding two integer switch flags; Serializable so instances can be passed
 * whole.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FiledControl(
    @SerializedName("shouldAmtSwitch")
    val shouldAmtSwitch: Int,
    @SerializedName("payCertSwitch")
    val payCertSwitch: Int
) : Serializable
