/*
 * Pairs a total count with one page of SelectRecord items.
 */
package com.nordator.kaier.model.response

data class SelectpageResponse(
    val total: Int,
    val list: List<SelectRecord>
)
