/*
 * Detail of one visit booking read by Gson, adding payment images, a QR code URL, a reject reason,
 * a remark, a status and a visit type beyond VisitBookBean's fields.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * payCertImgs binds to the key payCertImages; cageNum, payCertImgs and rejectReason may be null.
 */
data class VisitBookInfo(
    @SerializedName("cageNum")
    val cageNum: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("memberId")
    val memberId: Int,
    @SerializedName("memberName")
    val memberName: String,
    @SerializedName("payCertImages")
    val payCertImgs: List<String>?,
    @SerializedName("qrCodeUrl")
    val qrCodeUrl: String,
    @SerializedName("rejectReason")
    val rejectReason: String?,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("visitType")
    val visitType: Int
)
