/*
 * Holds one booking's contact, identity-document and address data as read from JSON, with Gson's
 * SerializedName tying each constructor property to its key; the plain province and rec-prefixed
 * address groups each store Int codes, a text area and an Int list.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all twenty-one properties; Serializable allows
 * Java serialization, and var properties can be edited after parsing.
 */
data class BookInfoBean (
    @SerializedName("bookId") var bookId: Int,
    @SerializedName("name") var name: String,
    @SerializedName("mobile") var mobile: String,
    @SerializedName("province") var province: Int,
    @SerializedName("city") var city: Int,
    @SerializedName("area") var area: String,
    @SerializedName("areas") var areas: List<Int>,
    @SerializedName("realName") var realName: String,
    @SerializedName("idType") var idType: Int,
    @SerializedName("countryCode") var countryCode: String,
    @SerializedName("idNo") var idNo: String,
    @SerializedName("idImgFront") var idImgFront: String,
    @SerializedName("idImgBack") var idImgBack: String,
    @SerializedName("passportImg") var passportImg: String,
    @SerializedName("passImg") var passImg: String,
    @SerializedName("recProvince") var recProvince: Int,
    @SerializedName("recCity") var recCity: Int,
    @SerializedName("recCounty") var recCounty: Int,
    @SerializedName("recArea") var recArea: String,
    @SerializedName("recAreas") var recAreas: List<Int>,
    @SerializedName("address") var address: String
): Serializable {}
