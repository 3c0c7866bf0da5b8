/*
 * Holds one record decoded by Gson from a JSON object, with each property bound to the key in its
 * @SerializedName annotation, which here matches the property name exactly, including the spelling
 * of birthAddres. Fields typed Any keep whatever shape Gson builds for that value, so callers must
 * check the runtime type before use. Int and String fields can be read directly. Beyond what
 * Kotlin generates for a data class, no methods are defined.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default reflective adapter, an Any property receives null, a String, a Boolean, a
 * Double for every JSON number (so 3 arrives as 3.0), an ArrayList for an array, or a
 * LinkedTreeMap for an object. This class has no no-argument constructor, so Gson creates it
 * without running the constructor. As a result, a key missing from the JSON leaves an Int at 0 and
 * a String or Any at null, despite the non-null Kotlin types. Generated equals, hashCode and copy
 * cover every property, so equality requires all fields to match, including nested maps and lists.
 */
data class SpecifyPigeonBean(
    @SerializedName("affiliation")
    val affiliation: Any,
    @SerializedName("allRank")
    val allRank: Any,
    @SerializedName("amount")
    val amount: Any,
    @SerializedName("avgFlightSpeed")
    val avgFlightSpeed: Any,
    @SerializedName("avgRank")
    val avgRank: Any,
    @SerializedName("baseShedId")
    val baseShedId: Int,
    @SerializedName("birthAddres")
    val birthAddres: Any,
    @SerializedName("birthAddresName")
    val birthAddresName: Any,
    @SerializedName("birthTime")
    val birthTime: Any,
    @SerializedName("cageNum")
    val cageNum: String,
    @SerializedName("chargePigeonNotesInfoId")
    val chargePigeonNotesInfoId: Any,
    @SerializedName("city")
    val city: Any,
    @SerializedName("classicStatus")
    val classicStatus: Int,
    @SerializedName("color")
    val color: String,
    @SerializedName("colorName")
    val colorName: String,
    @SerializedName("content")
    val content: Any,
    @SerializedName("createdBy")
    val createdBy: Any,
    @SerializedName("createdByName")
    val createdByName: Any,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("directory")
    val directory: Any,
    @SerializedName("eye")
    val eye: Any,
    @SerializedName("firstFlightSpeed")
    val firstFlightSpeed: Any,
    @SerializedName("firstRank")
    val firstRank: Any,
    @SerializedName("flightSpeed")
    val flightSpeed: Any,
    @SerializedName("gameAddEligible")
    val gameAddEligible: Int,
    @SerializedName("gameAddStatus")
    val gameAddStatus: Int,
    @SerializedName("gamePlanInfoId")
    val gamePlanInfoId: Any,
    @SerializedName("gamePlanInfoName")
    val gamePlanInfoName: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imgs")
    val imgs: Any,
    @SerializedName("imgsList")
    val imgsList: Any,
    @SerializedName("isFavorites")
    val isFavorites: Any,
    @SerializedName("isShow")
    val isShow: Any,
    @SerializedName("isTop")
    val isTop: Any,
    @SerializedName("lineage")
    val lineage: Any,
    @SerializedName("lineageName")
    val lineageName: Any,
    @SerializedName("liveDay")
    val liveDay: Any,
    @SerializedName("liveTime")
    val liveTime: Any,
    @SerializedName("maxScore")
    val maxScore: Any,
    @SerializedName("name")
    val name: Any,
    @SerializedName("phone")
    val phone: Any,
    @SerializedName("phoneNum")
    val phoneNum: Any,
    @SerializedName("province")
    val province: Any,
    @SerializedName("remarks")
    val remarks: Any,
    @SerializedName("ringNum")
    val ringNum: String,
    @SerializedName("ringNumType")
    val ringNumType: String,
    @SerializedName("secondFlightSpeed")
    val secondFlightSpeed: Any,
    @SerializedName("secondRank")
    val secondRank: Any,
    @SerializedName("serialNumber")
    val serialNumber: String,
    @SerializedName("sex")
    val sex: Any,
    @SerializedName("specialType")
    val specialType: Any,
    @SerializedName("specifyAmount")
    val specifyAmount: Any,
    @SerializedName("specifyName")
    val specifyName: Any,
    @SerializedName("specifyStatus")
    val specifyStatus: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusName")
    val statusName: Any,
    @SerializedName("synopsis")
    val synopsis: Any,
    @SerializedName("sysUserId")
    val sysUserId: Int,
    @SerializedName("sysUserName")
    val sysUserName: String,
    @SerializedName("teamStatus")
    val teamStatus: Int,
    @SerializedName("thirdFlightSpeed")
    val thirdFlightSpeed: Any,
    @SerializedName("thirdRank")
    val thirdRank: Any,
    @SerializedName("type")
    val type: Int,
    @SerializedName("typeName")
    val typeName: Any,
    @SerializedName("updatedBy")
    val updatedBy: Any,
    @SerializedName("updatedByName")
    val updatedByName: Any,
    @SerializedName("updatedTime")
    val updatedTime: Any,
    @SerializedName("video")
    val video: Any
)
