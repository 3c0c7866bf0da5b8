/*
 * Holds one member's entry: the ring number plus lists of big and small group names.
 */
package com.nordator.kaier.model.response

data class GroupBookBean(
    val bigGroups: List<String>,
    val memberId: Int,
    val memberName: String,
    val ringNum: String,
    val smallGroups: List<String>
)
