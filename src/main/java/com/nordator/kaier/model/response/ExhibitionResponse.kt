/*
 * Gson fills list and total independently, so total is not derived from the size of list.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class ExhibitionResponse(
    @SerializedName("list")
    val list: List<ExhibitionData>,

    @SerializedName("total")
    val total: Int
)
