/*
 * Carries one account record that Gson deserializes, with each property bound to the JSON key in
 * its SerializedName annotation.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a var, so the record can be edited after parsing; status stays a raw Int and
 * createTime an unparsed String.
 */
data class AccountRecordResponse(

        @SerializedName("gameName")
        var gameName: String,
        @SerializedName("status")
        var status: Int,
        @SerializedName("belongBank")
        var belongBank: String,
        @SerializedName("cardNo")
        var cardNo: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("area")
        var area: String,
        @SerializedName("bankName")
        var bankName: String,
        @SerializedName("idFrontImage")
        var idFrontImage: String,
        @SerializedName("bankImage")
        var bankImage: String,
        @SerializedName("createTime")
        var createTime: String

): Serializable
