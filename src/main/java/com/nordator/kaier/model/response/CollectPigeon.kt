/*
 * Entry of CollectPigeonResponse; without @SerializedName, JSON keys must match these property
 * names exactly.
 */
package com.nordator.kaier.model.response

data class CollectPigeon(
    val area: String,
    val collectTime: String,
    val color: String,
    val gameId: Int,
    val memberId: Int,
    val memberName: String,
    val ringNum: String,
    val status: Int,
    val title: String
)
