/*
 * Describes one submitted record by id, with its amount, status and game classic id and name.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * commitTime stays an unparsed String; Serializable allows Java serialization.
 */
data class EliteCheckBean(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("commitTime")
    val commitTime: String,
    @SerializedName("gameClassicId")
    val gameClassicId: Int,
    @SerializedName("gameClassicName")
    val gameClassicName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: Int
) : Serializable
