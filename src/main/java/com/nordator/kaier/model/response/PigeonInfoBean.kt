/*
 * Holds one pigeon's details as Gson reads them, with each field bound to the JSON key of the same
 * name.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable for Java serialization. Only color can be reassigned after construction.
 */
data class PigeonInfoBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("shedId")
    val shedId: Int,
    @SerializedName("shotStatus")
    val shotStatus: Int,
    @SerializedName("ringNum")
    val ringNum: String,
    @SerializedName("color")
    var color: String,
    @SerializedName("batchNo")
    val batchNo: String,
    @SerializedName("shedName")
    val shedName: String,
    @SerializedName("cageNum")
    val cageNum: String
) : Serializable {

}
