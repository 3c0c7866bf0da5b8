/*
 * Pairs a list of match records with a total count.
 */
package com.nordator.kaier.model.response

data class MatchListResponse(
    val list: List<MatchRecord>,
    val total: Int,
)
