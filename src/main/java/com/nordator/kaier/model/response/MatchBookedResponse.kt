/*
 * Pairs the required booking info with customer service and modification details, which may be
 * null.
 */
package com.nordator.kaier.model.response

data class MatchBookedResponse(
    val bookInfo: MyBookInfo,
    val customerService: CustomerService?,
    val modifyInfo: ModifyInfo?,
)
