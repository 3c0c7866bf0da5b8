/*
 * Holds a list of EliteBookBean entries alongside a separate total count.
 */
package com.nordator.kaier.model.response

data class EliteBookListResponse(
    val list: List<EliteBookBean>,
    val total: Int
)
