/*
 * Holds one record that Gson fills from JSON. The record carries reference ids with their labels,
 * contact details, identity-document fields and a delivery address. Each property reads the JSON
 * key named in its @SerializedName. The key recArea fills the property shoppingArea, so the JSON
 * key and the Kotlin name differ there.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Through it,
 * keys absent from the JSON keep these defaults: empty strings, zero ids, idType 1, and null for
 * the optional region codes and image fields.
 */
data class MatchBookHistoryData(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("rulesId")
        var rulesId: Int = 0,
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

        //基础信息
        @SerializedName("title")
        var title: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("mobile")
        var mobile: String = "",
        @SerializedName("province")
        var province: Int? = null,
        @SerializedName("city")
        var city: Int? = null,
        @SerializedName("area")
        var area: String = "",

        //身份证相关信息
        @SerializedName("realName")
        var realName: String = "",
        @SerializedName("idType")
        var idType: Int = 1,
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


        //快递地址信息
        @SerializedName("recProvince")
        var recProvince: Int? = null,
        @SerializedName("recCity")
        var recCity: Int? = null,
        @SerializedName("recCounty")
        var recCounty: Int? = null,
        @SerializedName("recArea")
        var shoppingArea: String? = "",
        @SerializedName("address")
        var address: String = ""

)
