/*
 * Pairs a group id with a mutable list of ring strings, both defaulted, for Gson and Java
 * serialization.
 */
package com.nordator.kaier.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Groups (
        @SerializedName("groupId")
        var groupId: Int = 0,
        @SerializedName("rings")
        var rings: MutableList<String> = mutableListOf()
):Serializable
