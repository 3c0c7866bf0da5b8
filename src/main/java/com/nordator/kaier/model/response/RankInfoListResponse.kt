/*
 * Holds paging fields and a list of RankRecord entries, with no @SerializedName or Serializable,
 * so JSON keys must match these property names.
 */
package com.nordator.kaier.model.response

data class RankInfoListResponse(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<RankRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
