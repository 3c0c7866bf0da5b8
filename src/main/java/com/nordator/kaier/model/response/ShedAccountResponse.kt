/*
 * Pairs a list of ShedAccountRecord entries with integer counters, boolean flags and an untyped
 * orders list.
 */
package com.nordator.kaier.model.response

data class ShedAccountResponse(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<ShedAccountRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
