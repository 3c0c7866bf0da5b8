package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 我的预定信息参数类
 */
data class MyBookInfo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("rulesId")
    val rulesId: Int,
    @SerializedName("shedLogo")
    val shedLogo: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("year")
    val year: String,
    @SerializedName("shedId")
    val shedId: Int,
    @SerializedName("shed")
    val shed: String,
    @SerializedName("bookTime")
    val bookTime: String,
    @SerializedName("name")
    val name:String,//预定人
    @SerializedName("memberId")
    val memberId: Int,
    @SerializedName("checkStatus")
    val checkStatus: Int,
    @SerializedName("rejectReason")
    val rejectReason: String,
    @SerializedName("bookStatus")
    val bookStatus: Int,
    @SerializedName("type")
    val type: Int,

):Serializable
