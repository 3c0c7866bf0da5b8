/*
 * Pairs one PigeonInfoBean with a list of ShedsBean entries, both decoded from a single Gson
 * response.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchRingResponse(
    @SerializedName("pigeon")
    val pigeon: PigeonInfoBean,
    @SerializedName("sheds")
    val sheds: List<ShedsBean>
) : Serializable
