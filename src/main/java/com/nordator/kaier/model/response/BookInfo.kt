/*
 * Holds an integer id and status decoded from JSON, and is Serializable for Java serialization.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BookInfo(
        @SerializedName("id") val id: Int,
        @SerializedName("status") val status: Int) : Serializable {

}
