/*
 * Payment details read by Gson from the JSON keys remark and payCertImages, made
 * Java-serializable.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayInfoBean(
    @SerializedName("remark") val remark: String,
    @SerializedName("payCertImages") val payCertImages: List<String>
) : Serializable
