/*
 * Maps one visit info JSON object onto typed fields, with each field bound to the key named in its
 * annotation so Kotlin property names can change without breaking parsing.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only visits is declared nullable; enableHotel and status are plain integer codes whose meanings
 * are not defined by this class.
 */
data class VisitInfoResponse (

    @SerializedName("bookId")
    val bookId: Int,

    @SerializedName("memberId")
    val memberId: Int,

    @SerializedName("rulesId")
    val rulesId: Int,

    @SerializedName("selectType")
    val selectType: Int,

    @SerializedName("shed")
    val shed: String,

    @SerializedName("shedId")
    val shedId: Int,

    @SerializedName("shedLogo")
    val shedLogo: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("userId")
    val userId: Int,

    @SerializedName("visits")
    val visits: List<Int>?,

    @SerializedName("enableHotel")
    val enableHotel: Int

)
