/*
 * Serializable group holding its id, its number as a string and the MemberPigeonBean list, each
 * bound to a JSON key by @SerializedName.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GroupBean(
    @SerializedName("groupId")
    val groupId: Int,
    @SerializedName("groupNo")
    val groupNo: String,
    @SerializedName("pigeons")
    val pigeons: List<MemberPigeonBean>
) : Serializable
