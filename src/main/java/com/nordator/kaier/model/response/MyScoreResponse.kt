/*
 * Holds one page of score records mapped by Gson from JSON, with paging counters: current page,
 * page size, total and page count.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because orders is typed List<Any>, Gson fills it with untyped maps or primitives.
 */
data class MyScoreResponse(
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
    val records: List<MyScoreRecord>,
    @SerializedName("searchCount")
    val searchCount: Boolean,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int
)
