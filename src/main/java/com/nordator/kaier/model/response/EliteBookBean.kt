/*
 * Pairs a member's id and name with a ringNum kept as text.
 */
package com.nordator.kaier.model.response

data class EliteBookBean(
    val memberId: Int,
    val memberName: String,
    val ringNum: String
)
