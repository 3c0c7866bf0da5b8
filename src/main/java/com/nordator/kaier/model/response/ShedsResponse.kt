/*
 * Gson maps a named group with its id and nested ShedBean list; the whole tree is Serializable.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShedsResponse(
        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String,

        @SerializedName("sheds")
        val sheds: List<ShedBean>
): Serializable
