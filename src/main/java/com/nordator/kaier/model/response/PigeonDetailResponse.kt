/*
 * Immutable detail record that Gson fills from JSON: contacts, user and route ids, pick sheds,
 * address and coordinates, remark, cancel reason, status and commit date and time, all
 * Java-serializable.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No property has a default, so direct construction must supply every value. The pickShedIds and
 * pickSheds lists carry no enforced matching length, and coordinates, date and time stay unparsed
 * strings.
 */
data class PigeonDetailResponse(

    @SerializedName("id") val id: Int,
    @SerializedName("contacts") val contacts: String,
    @SerializedName("contactMobile") val contactMobile: String,
    @SerializedName("userId") val userId: Int,
    @SerializedName("pickShedIds") val pickShedIds: List<Int>,
    @SerializedName("pickSheds") val pickSheds: List<String>,
    @SerializedName("routeId") val routeId: Int,
    @SerializedName("routeName") val routeName: String,
    @SerializedName("tips") val tips: String,
    @SerializedName("pickAreas") val pickAreas: String,
    @SerializedName("pickAddress") val pickAddress: String,
    @SerializedName("fullAddress") val fullAddress: String,
    @SerializedName("pickAdCode") val pickAdCode: String,
    @SerializedName("longitude") val longitude: String,
    @SerializedName("latitude") val latitude: String,
    @SerializedName("locationName") val locationName: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("cancelReason") val cancelReason: String,
    @SerializedName("status") val status: Int,
    @SerializedName("commitDate") val commitDate: String,
    @SerializedName("commitTime") val commitTime: String

) : Serializable
