/*
 * Gson-mapped member record with its name, area and nested group list, serializable as a whole.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of a MemberBean also needs every GroupBean in groups to be serializable.
 */
data class MemberBean(
    @SerializedName("memberId")
    val memberId: Int,
    @SerializedName("memberName")
    val memberName: String,
    @SerializedName("area")
    val area: String,
    @SerializedName("groups")
    val groups: List<GroupBean>,
) : Serializable
