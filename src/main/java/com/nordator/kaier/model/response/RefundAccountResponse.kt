/*
 * Carries one account record that Gson decodes from the JSON keys named in the annotations, and it
 * is Serializable so it can be streamed whole.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unlike the other responses, its properties are mutable. Province, city and county are integer
 * codes, while area is a string. Checked has no annotation, so it is matched under its own name
 * and stays false unless set.
 */
data class RefundAccountResponse(
    @SerializedName("id")
    var id: Int,
    @SerializedName("userId")
    var userId: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("cardNo")
    var cardNo: String,
    @SerializedName("belongBank")
    var belongBank: String,
    @SerializedName("bankName")
    var bankName: String,
    @SerializedName("province")
    var province: Int,
    @SerializedName("city")
    var city: Int,
    @SerializedName("county")
    var county: Int,
    @SerializedName("area")
    var area: String,
    @SerializedName("idFrontImage")
    var idFrontImage: String,
    @SerializedName("bankImage")
    var bankImage: String,
    @SerializedName("createTime")
    var createTime: String,
    var checked: Boolean = false,
) : Serializable
