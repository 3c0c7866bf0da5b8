/*
 * Holds a paged reply of AgentBean records, with paging fields beside them. With no annotations,
 * Gson matches JSON keys to the property names as written.
 */
package com.nordator.kaier.model.response

import com.nordator.kaier.model.bean.AgentBean

data class AgentSelectResponse(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<AgentBean>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
