package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/*
* 公棚信息响应
* */
data class ShedInfoResponse (
        @SerializedName("coverAnArea")
        val coverAnArea: Double,

        @SerializedName("maxStorage")
        val maxStorage: String,

        @SerializedName("shedAddress")
        val shedAddress: String,

        @SerializedName("shedId")
        val shedId: Int,

        @SerializedName("shedLogo")
        val shedLogo: String,

        @SerializedName("shedImage")
        val shedImage: String,


        @SerializedName("shedName")
        val shedName: String,

        @SerializedName("synopsis")
        val synopsis: String,

        @SerializedName("contactTel")
        val contactTel: String?
)
