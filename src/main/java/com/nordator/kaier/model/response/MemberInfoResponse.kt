/*
 * Wraps one page of MemberInfoBean records from a paged JSON reply, with the current page, page
 * size, page count and total count beside it.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import com.nordator.kaier.model.bean.MemberInfoBean

/**
 * orders is typed List<Any>, so Gson fills it with generic maps or primitives rather than typed
 * objects.
 */
data class MemberInfoResponse(
    @SerializedName("current")
    val current: Int,
    @SerializedName("hitCount")
    val hitCount: Boolean,
    @SerializedName("optimizeCountSql")
    val optimizeCountSql: Boolean,
    @SerializedName("orders")
    val orders: List<Any>,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("records")
    val records: List<MemberInfoBean>,
    @SerializedName("searchCount")
    val searchCount: Boolean,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int
)
