/*
 * Gson maps each JSON key named in @SerializedName onto these mutable fields, and Serializable
 * permits Java serialization.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProvinceResponse (
    @SerializedName("name")
    var name: String,
    @SerializedName("shortName")
    var shortName: String,
    @SerializedName("adCode")
    var adCode: String
    ):Serializable
