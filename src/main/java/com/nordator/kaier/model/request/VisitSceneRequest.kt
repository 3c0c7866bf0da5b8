/*
 * Describes a request body that Gson maps to the JSON keys named in its annotations.
 */
package com.nordator.kaier.model.request

import com.google.gson.annotations.SerializedName

/**
 * A zero proxy or rulesId is still sent as 0, while a null userId or payCertImages is left out
 * under Gson's defaults.
 */
data class VisitSceneRequest(
    @SerializedName("remark")
    var remark: String = "",
    @SerializedName("proxy")
    var proxy: Int = 0,
    @SerializedName("payCertImages")
    var payCertImages: List<String>? = null,
    @SerializedName("rulesId")
    var rulesId: Int = 0,
    @SerializedName("shouldAmt")
    var shouldAmt: Double = 0.0,
    @SerializedName("userId")
    var userId: Int? = null
)
