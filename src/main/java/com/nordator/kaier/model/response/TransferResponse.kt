/*
 * Holds one transfer entry parsed by Gson, with each field bound to the JSON key named in its
 * annotation.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * checked has no annotation, so Gson matches it by field name; Serializable permits Java
 * serialization.
 */
data class TransferResponse(
    @SerializedName("title")
    var title: String,
    @SerializedName("rulesId")
    var rulesId: Int,
    @SerializedName("content")
    var content: String,
    @SerializedName("amount")
    var amount: Long,
    var checked: Boolean = false
):Serializable
