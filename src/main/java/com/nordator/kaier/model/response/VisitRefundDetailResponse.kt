/*
 * Holds one refund record decoded by Gson from JSON, with keys matched through each
 * @SerializedName. It covers the member, shed, ring, bank account, image references and the
 * submit, refund and cancel times. Being Serializable, an instance can be written with Java
 * serialization.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is non-null and has no default, so Gson finds no no-argument constructor and
 * builds the object without running the constructor. A key missing from the JSON then leaves its
 * property null despite the declared type.
 */
data class VisitRefundDetailResponse(
    @SerializedName("id")
    var id: Int,
    @SerializedName("ringNum")
    var ringNum: String,
    @SerializedName("year")
    var year: String,
    @SerializedName("shedId")
    var shedId: Int,
    @SerializedName("shedName")
    var shedName: String,
    @SerializedName("memberId")
    var memberId: Int,
    @SerializedName("userId")
    var userId: Int,
    @SerializedName("memberName")
    var memberName: String,
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("memberArea")
    var memberArea: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("cardNo")
    var cardNo: String,
    @SerializedName("bankNo")
    var bankNo: String,
    @SerializedName("belongBank")
    var belongBank: String,
    @SerializedName("province")
    var province: Int,
    @SerializedName("city")
    var city: Int,
    @SerializedName("county")
    var county: Int,
    @SerializedName("bankArea")
    var bankArea: String,
    @SerializedName("bankName")
    var bankName: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("bankImage")
    var bankImage: String,
    @SerializedName("idFrontImage")
    var idFrontImage: String,
    @SerializedName("submitTime")
    var submitTime: String,
    @SerializedName("refundTime")
    var refundTime: String,
    @SerializedName("cancelTime")
    var cancelTime: String
) : Serializable
