/*
 * Carries a bank account record decoded from JSON by Gson, with each property bound to its
 * annotated key, and is Serializable for Java serialization.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Province, city and county arrive as integers while area is text, and createTime stays an
 * unparsed string.
 */
data class CommitAccount(
        @SerializedName("belongBank")
        val belongBank: String,
        @SerializedName("bankName")
        val bankName: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("cardNo")
        val cardNo: String,
        @SerializedName("province")
        val province: Int,
        @SerializedName("city")
        val city: Int,
        @SerializedName("county")
        val county: Int,
        @SerializedName("area")
        val area: String,
        @SerializedName("idFrontImage")
        val idFrontImage: String,
        @SerializedName("bankImage")
        val bankImage: String,
        @SerializedName("createTime")
        val createTime: String
) : Serializable
