/*
 * Holds a visit scan result as Gson reads it from JSON: the member, cage and shed details, plus
 * the pigeons that the scan returned.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import com.nordator.kaier.model.bean.VisitPigeonBean

/**
 * Kotlin declares every field non-null, but Gson sets fields by reflection, so a key missing from
 * the JSON can still leave a String or list null.
 */
data class VisitScanResultResponse(
    @SerializedName("bookId")
    val bookId: Int,
    @SerializedName("cageNum")
    val cageNum: String,
    @SerializedName("memberId")
    val memberId: Int,
    @SerializedName("memberName")
    val memberName: String,
    @SerializedName("pigeons")
    val pigeons: List<VisitPigeonBean>,
    @SerializedName("rulesId")
    val rulesId: Int,
    @SerializedName("shedAddress")
    val shedAddress: String,
    @SerializedName("shedId")
    val shedId: Int,
    @SerializedName("shedLogo")
    val shedLogo: String,
    @SerializedName("shedName")
    val shedName: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("userId")
    val userId: Int
)
