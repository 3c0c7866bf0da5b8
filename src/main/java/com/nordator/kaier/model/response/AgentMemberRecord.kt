/*
 * One member row in an agent member list, read from JSON by key name.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class AgentMemberRecord(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("shedId")
    val shedId: Int,
    @SerializedName("userId")
    val userId: Int
)
