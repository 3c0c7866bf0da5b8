/*
 * Joins a group and team with pigeons; identifier is sent under the JSON key groupId, and only
 * proxy and userId have defaults.
 */
package com.nordator.kaier.model.request

import com.google.gson.annotations.SerializedName

data class GroupJoinRequest(
        @SerializedName("proxy")
        var proxy: Int? = 0,

        @SerializedName("userId")
        var userId: Int? = 0,

        @SerializedName("pigeons")
        val pigeons: List<PigeonSubmitBean>,

        @SerializedName("groupId")
        val identifier: Int,

        @SerializedName("teamId")
        val teamId: Int
)
