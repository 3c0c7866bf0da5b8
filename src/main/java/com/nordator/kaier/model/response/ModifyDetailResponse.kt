/*
 * Pairs an old and a new Info with the id, bookId, status and rejectReason read from JSON.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of this object succeeds only if Info is Serializable too.
 */
data class ModifyDetailResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("bookId")
    val bookId: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("rejectReason")
    val rejectReason: String,
    @SerializedName("oldInfo")
    val oldInfo: Info,
    @SerializedName("newInfo")
    val newInfo: Info,
) : Serializable
