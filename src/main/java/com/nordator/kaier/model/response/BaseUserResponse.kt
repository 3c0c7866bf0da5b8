/*
 * Holds one user's account as Gson decodes it from JSON: integer codes for auth state, status and
 * type, contact and identity fields, and times kept as unparsed strings.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class BaseUserResponse(
        @SerializedName("authStatus") val authStatus: Int,
        @SerializedName("authTime") val authTime: String,
        @SerializedName("avatar") val avatar: String,
        @SerializedName("email") val email: String,
        @SerializedName("id") val id: Int,
        @SerializedName("idCardNo") val idCardNo: String,
        @SerializedName("lastLoginTime") val lastLoginTime: String,
        @SerializedName("mobile") val mobile: String,
        @SerializedName("mobileExt1") val mobileExt1: String,
        @SerializedName("mobileExt2") val mobileExt2: String,
        @SerializedName("mobileExt3") val mobileExt3: String,
        @SerializedName("nickName") val nickName: String,
        @SerializedName("realName") val realName: String,
        @SerializedName("registerTime") val registerTime: String,
        @SerializedName("status") val status: Int,
        @SerializedName("type") val type: Int,
        @SerializedName("userName") val userName: String)
