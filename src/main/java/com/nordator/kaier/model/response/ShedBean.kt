/*
 * Gson-mapped shed id and name, plus a mutable isChecked flag defaulting to false.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShedBean (
        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String,

        var isChecked : Boolean = false
) : Serializable
