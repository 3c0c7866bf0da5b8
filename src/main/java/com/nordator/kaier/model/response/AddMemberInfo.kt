/*
 * Member block nested in AddDetailResponse, mapped from JSON by key name.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class AddMemberInfo(
    @SerializedName("memberId")
    val memberId: Int,
    @SerializedName("memberName")
    val memberName: String,
    @SerializedName("mobile")
    val mobile: String
)
