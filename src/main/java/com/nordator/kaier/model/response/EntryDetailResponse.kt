/*
 * Holds one entry's details: its own ids and mfName, a nested order and a list of pigeons, all
 * read by Gson.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization also writes order and pigeons, so it succeeds only if OrderBean and
 * PigeonBean are Serializable too.
 */
data class EntryDetailResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("mfId")
    val mfId: Int,

    @SerializedName("mfName")
    val mfName: String,

    @SerializedName("memberId")
    val memberId: Int,

    @SerializedName("order")
    val order: OrderBean,

    @SerializedName("pigeons")
    val pigeons: List<PigeonBean>
): Serializable
