/*
 * Holds one record parsed from JSON by Gson, with each property bound to the JSON key named in its
 * SerializedName annotation. Because each annotation repeats its property name, renaming a
 * property in Kotlin leaves the JSON mapping unchanged. The two list properties are built from the
 * nested arrays, with their element types, ChildEntity and SysStaticResources, read from the
 * generic declarations. Being a data class, it gets equals, hashCode, copy and toString generated
 * over all of these properties.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any take whatever Gson's default Object mapping gives for that JSON value: a
 * JSON number becomes a Double, so "agentId": 5 reads back as 5.0, a string stays a String, an
 * object becomes a map and an array becomes a list. Code reading these properties has to check the
 * runtime type before casting. Gson sets fields by reflection and does not call this constructor.
 * So when a key is missing or its value is JSON null, the property is left null even though its
 * Kotlin type is non-null, and the first access to it can throw.
 */
data class CollectPigeonInfo(
    @SerializedName("agentId")
    val agentId: Any,
    @SerializedName("agentName")
    val agentName: Any,
    @SerializedName("agentPhone")
    val agentPhone: Any,
    @SerializedName("agentStatus")
    val agentStatus: Int,
    @SerializedName("assignedType")
    val assignedType: Int,
    @SerializedName("assignedTypeName")
    val assignedTypeName: Any,
    @SerializedName("associatedAgentId")
    val associatedAgentId: Any,
    @SerializedName("baseShedId")
    val baseShedId: Int,
    @SerializedName("baseShedName")
    val baseShedName: String,
    @SerializedName("chargePigeonMainIds")
    val chargePigeonMainIds: Any,
    @SerializedName("childEntities")
    val childEntities: List<ChildEntity>,
    @SerializedName("createdBy")
    val createdBy: Int,
    @SerializedName("createdByName")
    val createdByName: Any,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("dataFlag")
    val dataFlag: Int,
    @SerializedName("dataFlagName")
    val dataFlagName: String,
    @SerializedName("designatedPersonId")
    val designatedPersonId: Int,
    @SerializedName("designatedPersonName")
    val designatedPersonName: String,
    @SerializedName("detailedAddress")
    val detailedAddress: String,
    @SerializedName("documentsStatus")
    val documentsStatus: Int,
    @SerializedName("documentsStatusName")
    val documentsStatusName: String,
    @SerializedName("driverRemarks")
    val driverRemarks: Any,
    @SerializedName("hopeEndTime")
    val hopeEndTime: String,
    @SerializedName("hopeStartTime")
    val hopeStartTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("inDistribution")
    val inDistribution: Int,
    @SerializedName("inDistributionName")
    val inDistributionName: Any,
    @SerializedName("mapLocation")
    val mapLocation: Any,
    @SerializedName("mapLocationName")
    val mapLocationName: Any,
    @SerializedName("payPigeonContact")
    val payPigeonContact: String,
    @SerializedName("payPigeonCount")
    val payPigeonCount: Int,
    @SerializedName("payPigeonPhone")
    val payPigeonPhone: String,
    @SerializedName("payPigeonRegion")
    val payPigeonRegion: String,
    @SerializedName("payPigeonRegionName")
    val payPigeonRegionName: String,
    @SerializedName("pictures")
    val pictures: Any,
    @SerializedName("pigeonProvinces")
    val pigeonProvinces: String,
    @SerializedName("pigeonProvincesName")
    val pigeonProvincesName: Any,
    @SerializedName("postageStatus")
    val postageStatus: Any,
    @SerializedName("provinces")
    val provinces: Any,
    @SerializedName("reviewId")
    val reviewId: Any,
    @SerializedName("reviewOpinion")
    val reviewOpinion: Any,
    @SerializedName("reviewResults")
    val reviewResults: Int,
    @SerializedName("reviewUserName")
    val reviewUserName: Any,
    @SerializedName("serviceRemarks")
    val serviceRemarks: String,
    @SerializedName("sysStaticResourcesList")
    val sysStaticResourcesList: List<SysStaticResources>,
    @SerializedName("sysUserId")
    val sysUserId: Int,
    @SerializedName("sysUserPhone")
    val sysUserPhone: String,
    @SerializedName("updatedBy")
    val updatedBy: Int,
    @SerializedName("updatedByName")
    val updatedByName: Any,
    @SerializedName("updatedTime")
    val updatedTime: String,
    @SerializedName("userChineseName")
    val userChineseName: String,
    @SerializedName("userRemarks")
    val userRemarks: Any
)
