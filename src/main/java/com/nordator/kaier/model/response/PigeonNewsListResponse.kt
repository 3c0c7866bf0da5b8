/*
 * Has the same paged shape as PigeonListResponse, but its records hold PigeonNewsRecord items.
 */
package com.nordator.kaier.model.response

data class PigeonNewsListResponse(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<PigeonNewsRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
