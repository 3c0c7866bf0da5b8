/*
 * Holds the reply of a remote call as one flat record that Gson fills from JSON, grouping a
 * booking's identifiers, the member and proxy ids, contact and region codes, a count with expected
 * and actual amounts, identity-document data, a receiving address and status codes. It is
 * Serializable, so a whole instance can be put into a Bundle or Intent and handed between screens.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every SerializedName repeats its property's name, so a property can be renamed without changing
 * the JSON key it reads. With no default values there is no no-argument constructor, so Gson may
 * leave a missing key's field null despite its non-null type.
 */
data class ModifyBookInitResponse (
    @SerializedName("id") var id: Int,
    @SerializedName("rulesId") var rulesId: Int,
    @SerializedName("title") var title: String,
    @SerializedName("shedId") var shedId: Int,
    @SerializedName("shed") var shed: String,
    @SerializedName("seasonId") var seasonId: Int,
    @SerializedName("season") var season: String,
    @SerializedName("year") var year: String,

    @SerializedName("memberId") var memberId: Int,
    @SerializedName("userId") var userId: Int,
    @SerializedName("proxy") var proxy: Int,
    @SerializedName("proxyUserId") var proxyUserId: Int,

    @SerializedName("name") var name: String,
    @SerializedName("mobile") var mobile: String,
    @SerializedName("province") var province: Int,
    @SerializedName("city") var city: Int,
    @SerializedName("area") var area: String,

    @SerializedName("bookPigeonNum") var bookPigeonNum: Int,
    @SerializedName("shouldAmt") var shouldAmt: Double,
    @SerializedName("actualAmt") var actualAmt: Double,

    // 身份信息
    @SerializedName("realName") var realName: String,
    @SerializedName("idType") var idType: Int,
    @SerializedName("countryCode") var countryCode: String,
    @SerializedName("idNo") var idNo: String,
    @SerializedName("idImgFront") var idImgFront: String,
    @SerializedName("idImgBack") var idImgBack: String,
    @SerializedName("passportImg") var passportImg: String,
    @SerializedName("passImg") var passImg: String,

    @SerializedName("payCertImages") var payCertImages: String,
    @SerializedName("recProvince") var recProvince: Int,
    @SerializedName("recCity") var recCity: Int,
    @SerializedName("recCounty") var recCounty: Int,
    @SerializedName("recArea") var recArea: String,
    @SerializedName("address") var address: String,
    @SerializedName("type") var type: Int,
    @SerializedName("status") var status: Int,
    @SerializedName("remark") var remark: String,
    @SerializedName("serviceRemark") var serviceRemark: String,
    @SerializedName("checkType") var checkType: Int
):Serializable {}
