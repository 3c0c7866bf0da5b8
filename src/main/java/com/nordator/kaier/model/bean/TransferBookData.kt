package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @constructor Create empty Transfer book data
 */
data class TransferBookData(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("area")
    var area: String = "",
    @SerializedName("areas")
    var areas: List<Int>? = null,  //区域

    @SerializedName("bookPigeonNum")
    var bookPigeonNum: Int = 0,
    @SerializedName("shouldAmt")
    var shouldAmt: Long = 0,
    @SerializedName("idType")
    var idType: Int = 1,
    @SerializedName("realName")
    var realName: String = "",
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("idNo")
    var idNo: String = "",
    @SerializedName("idImgFront")
    var idImgFront: String? = null,
    @SerializedName("idImgBack")
    var idImgBack: String? = null,
    @SerializedName("passportImg")
    var passportImg: String? = null,
    @SerializedName("passImg")
    var passImg: String? = null,
    @SerializedName("payCertImages")
    var payCertImages: List<String>? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("recArea")
    var recArea: String? = "",  //接收名单区域

    @SerializedName("recAreas")
    var recAreas: List<Int>? = null,  //接收名单区域列表
    @SerializedName("address")
    var address: String = "",
    @SerializedName("outRulesId")
    var outRulesId: Int = 0,
    @SerializedName("inRulesId")
    var inRulesId: Int = 0,
    @SerializedName("bookId")
    var bookId: Int = 0
) : Serializable  //这是数据类
