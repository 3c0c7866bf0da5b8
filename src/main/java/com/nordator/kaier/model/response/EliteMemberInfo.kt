/*
 * Holds a member's id, name and mobile number, read by Gson from same-named JSON keys.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class EliteMemberInfo(
    @SerializedName("memberId")
    val memberId: Int,
    @SerializedName("memberName")
    val memberName: String,
    @SerializedName("mobile")
    val mobile: String
)
