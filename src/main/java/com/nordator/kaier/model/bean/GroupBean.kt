/*
 * Holds one group and its pigeons. Gson reads groupId and groupName into identifier and title.
 * isSelected is a mutable flag that starts false.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName
import com.nordator.kaier.model.response.GroupGamePigeon

data class GroupBean(
    var isSelected: Boolean = false,
    val pigeonInfoList: List<GroupGamePigeon>,
    @SerializedName("groupId")
    val identifier: Int,
    @SerializedName("groupName")
    val title: String
)
