package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * Pigeon record from an API response, mapped by Gson via the serialized names.
 */
data class PigeonRecord(
    @SerializedName("affiliation")
    val affiliation: Any,
    @SerializedName("amount")
    val amount: Any,
    @SerializedName("auctionStatus")
    val auctionStatus: Any,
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
    val imgsList: List<String>?,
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
    val liveDay: String,
    @SerializedName("liveTime")
    val liveTime: Any,
    @SerializedName("maxScore")
    val maxScore: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("oldStatus")
    val oldStatus: Any,
    @SerializedName("phone")
    val phone: Any,
    @SerializedName("province")
    val province: Any,
    @SerializedName("quantity")
    val quantity: Any,
    @SerializedName("remarks")
    val remarks: Any,
    @SerializedName("ringNum")
    val ringNum: String,
    @SerializedName("ringNumType")
    val ringNumType: String,
    @SerializedName("seasonId")
    val seasonId: Int,
    @SerializedName("seasonYear")
    val seasonYear: String,
    @SerializedName("serialNumber")
    val serialNumber: String,
    @SerializedName("sex")
    val sex: Any,
    @SerializedName("specialType")
    val specialType: Any,
    @SerializedName("specifyStatus")
    val specifyStatus: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusName")
    val statusName: String,
    @SerializedName("synopsis")
    val synopsis: Any,
    @SerializedName("sysUserId")
    val sysUserId: Int,
    @SerializedName("sysUserName")
    val sysUserName: String,
    @SerializedName("teamStatus")
    val teamStatus: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("typeName")
    val typeName: String,
    @SerializedName("updatedBy")
    val updatedBy: Any,
    @SerializedName("updatedByName")
    val updatedByName: Any,
    @SerializedName("updatedTime")
    val updatedTime: Any,
    @SerializedName("video")
    val video: Any
)
