/*
 * Wraps a list of GroupBookBean entries together with a separate total count.
 */
package com.nordator.kaier.model.response

data class GroupBookListResponse(
    val list: List<GroupBookBean>,
    val total: Int
)
