/*
 * Carries a user's contact and identity-document fields that Gson reads from JSON, with each
 * property tied to its key by @SerializedName.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets an instance be written whole by Java serialization, and every
 * property is a String or an Int, so all of them serialize along with it.
 */
data class Info(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("area") val area: String,
    @SerializedName("realName") val realName: String,
    @SerializedName("idType") val idType: Int,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("idNo") val idNo: String,
    @SerializedName("idImgFront") val idImgFront: String,
    @SerializedName("idImgBack") val idImgBack: String,
    @SerializedName("passportImg") val passportImg: String,
    @SerializedName("passImg") val passImg: String,
    @SerializedName("payCertImages") val payCertImages: String,
    @SerializedName("recArea") val recArea: String,
    @SerializedName("address") val address: String
): Serializable
