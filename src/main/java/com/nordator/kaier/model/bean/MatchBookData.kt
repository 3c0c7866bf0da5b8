package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 赛鸽 参赛信息实体类
 */
data class MatchBookData(
    @SerializedName("address")
    var address: String = "",
    @SerializedName("recArea")
    var recArea: String? = "",
    @SerializedName("area")
    var area: String = "",
    @SerializedName("recAreas")
    var recAreas: List<Int>? = null,
    @SerializedName("areas")
    var areas: List<Int>? = null,
    @SerializedName("bookPigeonNum")
    var bookPigeonNum: String = "",
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("idImgBack")
    var idImgBack: String? = null,
    @SerializedName("idImgFront")
    var idImgFront: String? = null,
    @SerializedName("idNo")
    var idNo: String = "",
    @SerializedName("idType")
    var idType: Int = 1,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("passImg")
    var passImg: String? = null,
    @SerializedName("passportImg")
    var passportImg: String? = null,
    @SerializedName("payCertImages")
    var payCertImages: List<String>? = null,
    @SerializedName("proxy")
    var proxy: Int = 0,
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("realName")
    var realName: String = "",
    @SerializedName("rulesId")
    var rulesId: Int = 0,
    @SerializedName("shouldAmt")
    var shouldAmt: Double = 0.0,
    @SerializedName("recProvince")
    var recProvince: Int? = null,
    @SerializedName("recCity")
    var recCity: Int? = null,
    @SerializedName("recCounty")
    var recCounty: Int? = null,
    @SerializedName("province")
    var province: Int? = null,
    @SerializedName("city")
    var city: Int? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("supCertUrl")
    var supCertUrl: String? = null,
    @SerializedName("rejectReason")
    var rejectReason: String? = null,
    var isUpdate: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("shedId")
    var shedId: Int = 0,
    @SerializedName("shed")
    var shed: String = "",
    @SerializedName("seasonId")
    var seasonId: Int = 0,
    @SerializedName("season")
    var season: String = "",
    @SerializedName("memberId")
    var memberId: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("update")
    var update: Int? = null,

    var isSelect: Boolean = false
) : Serializable
