/*
 * Holds the fields of a request body whose JSON keys, set through Gson's SerializedName, match the
 * Kotlin property names one to one.
 */
package com.nordator.kaier.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so callers set only what they have, and with
 * Gson's default settings null fields are left out of the JSON; Serializable also allows Java
 * serialization.
 */
data class PigeonInfoRequest(
    @SerializedName("controlId")
    var controlId: Int? = null,
    @SerializedName("shedIds")
    var shedIds: List<Int>? = null,
    @SerializedName("contacts")
    var contacts: String? = null,
    @SerializedName("contactMobile")
    var contactMobile: String? = null,
    @SerializedName("pickAreas")
    var pickAreas: String? = null,
    @SerializedName("pickAddress")
    var pickAddress: String? = null,
    @SerializedName("pickAdCode")
    var pickAdCode: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("locationName")
    var locationName: String? = null,
    @SerializedName("routeId")
    var routeId: Int? = null,
    @SerializedName("remark")
    var remark: String? = null
): Serializable
