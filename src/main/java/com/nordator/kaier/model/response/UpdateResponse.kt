/*
 * Carries an update-check result parsed by Gson: download URL, the misForce and isUpdate flags,
 * change text, and version code and name.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * Fields use non-null types, yet Gson can leave them null when a key is missing.
 */
data class UpdateResponse(
    @SerializedName("downloadUrl")
    val downloadUrl: String,
    @SerializedName("misForce")
    val misForce: Boolean,
    @SerializedName("isUpdate")
    val isUpdate: Boolean,
    @SerializedName("modifyContent")
    val modifyContent: String,
    @SerializedName("versionCode")
    val versionCode: Int,
    @SerializedName("versionName")
    val versionName: String
)
