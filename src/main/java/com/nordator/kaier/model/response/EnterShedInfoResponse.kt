/*
 * Holds one JSON response object that Gson builds by reflection, matching each JSON key to the
 * property named in its SerializedName annotation. Gson reads nothing else from this class, and
 * the app uses the values only as read-only data.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * With no no-arg constructor, Gson creates the object without running Kotlin's null checks. A
 * missing key leaves an Int at 0 and any other property at null, even one typed as non-null
 * String, and the failure shows only when that property is read. Properties typed Any get whatever
 * Gson parses for the value: a Double for a number, a String, or a map for an object.
 */
data class EnterShedInfoResponse(
    @SerializedName("agentChineseName")
    val agentChineseName: String?,
    @SerializedName("agentId")
    val agentId: Int,
    @SerializedName("agentPhone")
    val agentPhone: Any,
    @SerializedName("baseShedId")
    val baseShedId: Int,
    @SerializedName("baseShedName")
    val baseShedName: Any,
    @SerializedName("chargePigeonMainId")
    val chargePigeonMainId: Any,
    @SerializedName("color")
    val color: String,
    @SerializedName("colorName")
    val colorName: String,
    @SerializedName("confirmStatus")
    val confirmStatus: Int,
    @SerializedName("createdBy")
    val createdBy: Any,
    @SerializedName("createdByName")
    val createdByName: Any,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("designatedPersonId")
    val designatedPersonId: Any,
    @SerializedName("detailedAddress")
    val detailedAddress: Any,
    @SerializedName("distributionType")
    val distributionType: Int,
    @SerializedName("eye")
    val eye: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("liveCreateBy")
    val liveCreateBy: Any,
    @SerializedName("liveStatus")
    val liveStatus: Int,
    @SerializedName("liveStatusName")
    val liveStatusName: Any,
    @SerializedName("liveTime")
    val liveTime: String,
    @SerializedName("liveTimeCreate")
    val liveTimeCreate: Any,
    @SerializedName("pigeonProvinces")
    val pigeonProvinces: String,
    @SerializedName("pigeonProvincesName")
    val pigeonProvincesName: String,
    @SerializedName("postaageStatus")
    val postaageStatus: Any,
    @SerializedName("publicAddres")
    val publicAddres: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("ringNum")
    val ringNum: String,
    @SerializedName("selectKey")
    val selectKey: Any,
    @SerializedName("sysUserId")
    val sysUserId: Int,
    @SerializedName("updatedBy")
    val updatedBy: Int,
    @SerializedName("updatedByName")
    val updatedByName: Any,
    @SerializedName("updatedTime")
    val updatedTime: String,
    @SerializedName("userChineseName")
    val userChineseName: String,
    @SerializedName("userPhone")
    val userPhone: String,
    @SerializedName("voucherId")
    val voucherId: Int
)
