/*
 * Wraps a list of CreatInitBean items under one mfId and mfName, so a single decoded response
 * carries the whole list.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreatInitResponse(
        @SerializedName("mfId")
        val mfId: Int,
        @SerializedName("mfName")
        val mfName: String,
        @SerializedName("items")
        val items: List<CreatInitBean>
) : Serializable
