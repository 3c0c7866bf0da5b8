/*
 * Request body whose properties map one-to-one to JSON keys through Gson, carrying an amount,
 * image and ring-number lists and a remark for one game and user.
 */
package com.nordator.kaier.model.request

import com.google.gson.annotations.SerializedName

data class EliteCommitRequest(
    @SerializedName("shouldAmt")
    var shouldAmt: Double = 0.0,
    @SerializedName("certImages")
    var certImages: List<String>? = null,
    @SerializedName("gameClassicId")
    var gameClassicId: Int = 0,
    @SerializedName("proxy")
    var proxy: Int = 0,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("ringNumList")
    var ringNumList: List<String>? = null,
    @SerializedName("userId")
    var userId: Int = 0
)
