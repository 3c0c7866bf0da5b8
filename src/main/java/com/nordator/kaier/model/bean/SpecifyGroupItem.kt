/*
 * Describes one item with an amount, an id, a name and an integer status.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

/**
 * checkStatus is the only mutable field and starts false.
 */
data class SpecifyGroupItem(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: Int,
    var checkStatus: Boolean = false
)
