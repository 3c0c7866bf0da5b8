/*
 * Wraps a MessageRecord list with paging counters and flags; unlike MessageData, it is not
 * Serializable.
 */
package com.nordator.kaier.model.response

data class MessageListResponse(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<MessageRecord>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
