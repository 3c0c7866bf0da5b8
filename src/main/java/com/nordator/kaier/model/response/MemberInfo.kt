/*
 * Gson-mapped member contact summary, which is not Serializable, unlike its neighbouring member
 * beans.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class MemberInfo(
    @SerializedName("memberId")
    val memberId: Int,
    @SerializedName("memberName")
    val memberName: String,
    @SerializedName("mobile")
    val mobile: String
)
