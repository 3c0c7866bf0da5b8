/*
 * Describes a request body that Gson maps to the JSON keys named in its annotations.
 */
package com.nordator.kaier.model.request

import com.google.gson.annotations.SerializedName

/**
 * The payCertImgs property goes out under the key payCertImages, the same key VisitSceneRequest
 * uses. remark defaults to null here, not an empty string.
 */
data class VisitVideoRequest(
    @SerializedName("payCertImages")
    var payCertImgs: List<String>? = null,
    @SerializedName("proxy")
    var proxy: Int = 0,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("rulesId")
    var rulesId: Int = 0,
    @SerializedName("shouldAmt")
    var shouldAmt: Double = 0.0,
    @SerializedName("userId")
    var userId: Int? = null
)
