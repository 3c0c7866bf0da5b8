/*
 * Carries one pickup record that Gson decodes from JSON. Each property is bound to the key named
 * in its annotation. Because it implements Serializable, the whole object can be written to an
 * object stream as one unit.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All properties are read-only, so a changed record needs copy() or a new instance. Longitude and
 * latitude arrive as strings and must be parsed before any numeric use. Status is kept as a raw
 * integer code.
 */
data class ReceivePigeonResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("contacts")
    val contacts: String,
    @SerializedName("contactMobile")
    val contactMobile: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("routeId")
    val routeId: Int,
    @SerializedName("routeName")
    val routeName: String,
    @SerializedName("pickAreas")
    val pickAreas: String,
    @SerializedName("pickAddress")
    val pickAddress: String,
    @SerializedName("fullAddress")
    val fullAddress: String,
    @SerializedName("pickAdCode")
    val pickAdCode: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("cancelReason")
    val cancelReason: String,
    @SerializedName("commitDate")
    val commitDate: String,
    @SerializedName("commitTime")
    val commitTime: String,
) : Serializable {
}
