/*
 * Holds the fields of a record edit as one mutable object that Gson maps to and from JSON by the
 * key in each @SerializedName, and that Java serialization can write whole because the class
 * implements Serializable.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so an empty instance can be built; idType starts at 1, and recArea
 * is nullable yet starts as an empty string.
 */
data class ModifyBookData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("verifyCode")
    var verifyCode: String = "",
    @SerializedName("area")
    var area: String = "",
    @SerializedName("areas")
    var areas: List<Int>? = null,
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
    @SerializedName("recArea")
    var recArea: String? = "",
    @SerializedName("recAreas")
    var recAreas: List<Int>? = null,
    @SerializedName("address")
    var address: String = "",
) : Serializable
