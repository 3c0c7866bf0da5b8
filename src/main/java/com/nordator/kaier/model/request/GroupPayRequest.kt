/*
 * Group payment request mapped to JSON by Gson, with payer name, proof images, items and an
 * integer amount owed.
 */
package com.nordator.kaier.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializing this object also serializes items, whose elements must then be serializable.
 */
data class GroupPayRequest(
        @SerializedName("mfId")
        var mfId: Int = 0,
        @SerializedName("proxy")
        var proxy: Int = 0,
        @SerializedName("userId")
        var userId: Int = 0,
        @SerializedName("payCertImages")
        var payCertImages: List<String>? = null,
        @SerializedName("payName")
        var payName: String? = null,
        @SerializedName("items")
        var items: MutableList<item> = mutableListOf(),
        @SerializedName("shouldAmt")
        var shouldAmt: Int = 0
) : Serializable
