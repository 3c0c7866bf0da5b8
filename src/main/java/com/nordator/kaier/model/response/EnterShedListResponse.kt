/*
 * Holds one page of EnterShedRecord items with paging numbers (current, size, pages, total) and
 * query flags.
 */
package com.nordator.kaier.model.response

class EnterShedListResponse(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<EnterShedRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
