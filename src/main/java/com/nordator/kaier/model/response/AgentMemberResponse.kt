/*
 * Holds the agent member rows plus a total count read from the same reply.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class AgentMemberResponse(
    @SerializedName("list")
    val list: List<AgentMemberRecord>,
    @SerializedName("total")
    val total: Int
)
