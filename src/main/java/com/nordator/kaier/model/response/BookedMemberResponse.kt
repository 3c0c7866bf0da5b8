/*
 * Pairs a total with a MemberBean list; Java-serializing it requires every MemberBean to be
 * Serializable.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BookedMemberResponse (
    @SerializedName("total") val total: Int,
    @SerializedName("list") val list: List<MemberBean>
): Serializable{}
