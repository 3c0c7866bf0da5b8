/*
 * Sends a verification code, new password and mobile number as JSON.
 */
package com.nordator.kaier.model.request

import com.google.gson.annotations.SerializedName

/**
 * The password property is sent under the newPass key and phone under mobile.
 */
data class UpdatePasswordRequest (
    @SerializedName("verifyCode")
    val verifyCode :String,
    @SerializedName("newPass")
    val password :String,
    @SerializedName("mobile")
    val phone :String
)
