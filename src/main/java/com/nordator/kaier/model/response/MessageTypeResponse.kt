/*
 * Pairs a list of MessageData items with a total count, both read from JSON.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class MessageTypeResponse(
    @SerializedName("list")
    val list: List<MessageData>,
    @SerializedName("total")
    val total: Int
)
