/*
 * Holds one record as it is read from JSON by Gson, whose SerializedName annotations tie each
 * property to a JSON key of the same spelling. Every mapped property is nullable and defaults to
 * null, so a key missing from the payload leaves null rather than failing. Properties typed Any?
 * take whatever JSON value arrives, so callers must check its runtime type before use.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can call so that absent keys keep these defaults and selected starts false. The
 * selected flag is a var that takes part in the generated equals and hashCode, so toggling it
 * changes equality and can misplace an instance already stored in a hash set or map.
 */
data class ChildEntity(
    @SerializedName("agentChineseName")
    val agentChineseName: Any? = null,
    @SerializedName("agentId")
    val agentId: Any? = null,
    @SerializedName("agentPhone")
    val agentPhone: Any? = null,
    @SerializedName("baseShedId")
    val baseShedId: Int? = null,
    @SerializedName("baseShedName")
    val baseShedName: Any? = null,
    @SerializedName("chargePigeonMainId")
    val chargePigeonMainId: Int? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("colorName")
    val colorName: String? = null,
    @SerializedName("confirmStatus")
    val confirmStatus: Int? = null,
    @SerializedName("createdBy")
    val createdBy: Int? = null,
    @SerializedName("createdByName")
    val createdByName: Any? = null,
    @SerializedName("createdTime")
    val createdTime: String? = null,
    @SerializedName("designatedPersonId")
    val designatedPersonId: Any? = null,
    @SerializedName("detailedAddress")
    val detailedAddress: Any? = null,
    @SerializedName("distributionType")
    val distributionType: Int? = null,
    @SerializedName("eye")
    val eye: Any? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("liveCreateBy")
    val liveCreateBy: Any? = null,
    @SerializedName("liveStatus")
    val liveStatus: Int? = null,
    @SerializedName("liveStatusName")
    val liveStatusName: Any? = null,
    @SerializedName("liveTime")
    val liveTime: Any? = null,
    @SerializedName("liveTimeCreate")
    val liveTimeCreate: Any? = null,
    @SerializedName("pigeonProvinces")
    val pigeonProvinces: String? = null,
    @SerializedName("pigeonProvincesName")
    val pigeonProvincesName: Any? = null,
    @SerializedName("postaageStatus")
    val postaageStatus: Any? = null,
    @SerializedName("publicAddres")
    val publicAddres: Any? = null,
    @SerializedName("remarks")
    val remarks: String? = null,
    @SerializedName("ringNum")
    val ringNum: String? = null,
    @SerializedName("selectKey")
    val selectKey: Any? = null,
    @SerializedName("sysUserId")
    val sysUserId: Int? = null,
    @SerializedName("updatedBy")
    val updatedBy: Any? = null,
    @SerializedName("updatedByName")
    val updatedByName: Any? = null,
    @SerializedName("updatedTime")
    val updatedTime: String? = null,
    @SerializedName("userChineseName")
    val userChineseName: String? = null,
    @SerializedName("userPhone")
    val userPhone: String? = null,
    @SerializedName("voucherId")
    val voucherId: Any? = null,
    var selected: Boolean = false

) : Serializable
