/*
 * Gson-mapped body for changing groups, holding ids plus a Groups list that starts empty in each
 * instance.
 */
package com.nordator.kaier.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable means each Groups element must be serializable too.
 */
data class ChangeGroupRequest(
    @SerializedName("mfId")
    var mfId: Int = 0,
    @SerializedName("proxy")
    var proxy: Int = 0,
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("itemId")
    var itemId: Int = 0,
    @SerializedName("groups")
    var groups: MutableList<Groups> = mutableListOf(),
) : Serializable
