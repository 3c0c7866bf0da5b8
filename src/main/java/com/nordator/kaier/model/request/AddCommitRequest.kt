/*
 * Request body whose properties map to JSON keys of the same names through Gson SerializedName
 * annotations.
 */
package com.nordator.kaier.model.request

import com.google.gson.annotations.SerializedName

/**
 * Numeric fields default to 0, while the two lists and remark default to null until set.
 */
data class AddCommitRequest(
    @SerializedName("shouldAmt")
    var shouldAmt: Double = 0.0,
    @SerializedName("certImages")
    var certImages: List<String>? = null,
    @SerializedName("gameExtraId")
    var gameExtraId: Int = 0,
    @SerializedName("proxy")
    var proxy: Int = 0,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("ringNumList")
    var ringNumList: List<String>? = null,
    @SerializedName("userId")
    var userId: Int = 0
)
