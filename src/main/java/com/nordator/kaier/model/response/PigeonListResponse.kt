/*
 * Holds one page of pigeon records with its page number, size, total count and page count.
 */
package com.nordator.kaier.model.response

data class PigeonListResponse(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<PigeonRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
