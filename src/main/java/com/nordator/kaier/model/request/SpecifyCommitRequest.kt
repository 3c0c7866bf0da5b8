/*
 * Bundles an amount, image list, ids, a remark and SpecifyGroupSimpleBean entries into a Gson
 * request body.
 */
package com.nordator.kaier.model.request

import com.google.gson.annotations.SerializedName
import com.nordator.kaier.model.bean.SpecifyGroupSimpleBean

/**
 * Numeric fields default to 0 rather than null, so Gson still writes them when unset.
 */
data class SpecifyCommitRequest(
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("certImages")
    var certImages: List<Any>? = null,
    @SerializedName("gameKingId")
    var gameKingId: Int = 0,
    @SerializedName("proxy")
    var proxy: Int = 0,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("specifyList")
    var specifyList: List<SpecifyGroupSimpleBean>? = null,
    @SerializedName("userId")
    var userId: Int = 0
)
