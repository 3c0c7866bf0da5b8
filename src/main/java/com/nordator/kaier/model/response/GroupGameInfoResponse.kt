/*
 * Gson maps one JSON object onto GroupGameInfoResponse, reading groupNum into pigeonGroupNum and
 * pigeons into pigeonList, while the other keys keep their property names.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import com.nordator.kaier.model.bean.GroupBean

/**
 * Both lists are MutableList, so callers can add or remove groups and pigeons after parsing.
 */
data class GroupGameInfoResponse(
    @SerializedName("groupNum")
    val pigeonGroupNum: Int,
    @SerializedName("groups")
    val groups: MutableList<GroupBean>,
    @SerializedName("max")
    val max: Int,
    @SerializedName("min")
    val min: Int,
    @SerializedName("pigeons")
    val pigeonList: MutableList<GroupGamePigeon>,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("pigeonOverNum")
    val pigeonOverNum: Int,
    @SerializedName("teamId")
    val teamId: Int
)
