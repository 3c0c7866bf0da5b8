/*
 * Holds one account entry from a JSON response; each property is bound to its JSON key through
 * Gson's SerializedName annotation.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class MatchAccountRecord(
    @SerializedName("accountId")
    val accountId: Int,

    @SerializedName("bankName")
    val bankName: String,

    @SerializedName("cardNo")
    val cardNo: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("rulesId")
    val rulesId: Int,

    @SerializedName("type")
    val type: Int
)
