/*
 * Pairs a list of booked match records with a total count.
 */
package com.nordator.kaier.model.response

data class MatchBookedListResponse(
    val list: List<MatchBookedRecord>,
    val total: Int
)
