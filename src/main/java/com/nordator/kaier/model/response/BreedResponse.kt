/*
 * Pairs decoded BreedRecord entries with a separate total count field.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class BreedResponse(
    @SerializedName("list")
    val list: List<BreedRecord>,
    @SerializedName("total")
    val total: Int
)
