/*
 * Gson maps one pigeon item onto this record: numeric itemId and payStatus, plus string group,
 * ring and color fields.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All six properties are immutable and have no defaults, and payStatus stays a raw integer code.
 */
data class PigeonBean(
    @SerializedName("itemId") val itemId:Int,
    @SerializedName("itemName") val itemName:String,
    @SerializedName("groupNo") val groupNo:String,
    @SerializedName("ringNum") val ringNum:String,
    @SerializedName("color") val color:String,
    @SerializedName("payStatus") val payStatus:Int,



) :Serializable
