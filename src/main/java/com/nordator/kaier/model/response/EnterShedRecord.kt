/*
 * Holds one record decoded by Gson from a JSON response, with one property per key. Each
 * @SerializedName string must match its JSON key exactly, while the Kotlin property names can be
 * renamed freely. Typed properties go through Gson's normal conversions. Any properties receive
 * whatever Gson builds for the value: a String, a Double for any number, a LinkedTreeMap for an
 * object, an ArrayList for an array, or null. For example, "agentId": 5 arrives as the Double 5.0,
 * not as an Int.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without running its constructor, so a key missing from the JSON leaves a
 * String or Any property null and an Int property 0, despite the non-null types. Time values stay
 * as unparsed strings. Being a data class, equals, hashCode and copy compare or carry every
 * property.
 */
data class EnterShedRecord(
    @SerializedName("agentChineseName")
    val agentChineseName: Any,
    @SerializedName("agentId")
    val agentId: Any,
    @SerializedName("agentPhone")
    val agentPhone: Any,
    @SerializedName("baseShedId")
    val baseShedId: Int,
    @SerializedName("baseShedName")
    val baseShedName: String,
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
    val liveStatusName: String,
    @SerializedName("liveTime")
    val liveTime: String,
    @SerializedName("liveTimeCreate")
    val liveTimeCreate: Any,
    @SerializedName("pigeonProvinces")
    val pigeonProvinces: String,
    @SerializedName("pigeonProvincesName")
    val pigeonProvincesName: Any,
    @SerializedName("postaageStatus")
    val postaageStatus: Any,
    @SerializedName("publicAddres")
    val publicAddres: Any,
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
