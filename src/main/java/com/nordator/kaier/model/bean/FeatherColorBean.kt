/*
 * Holds one feather colour entry that Gson reads from JSON; isDefault and keyId are plain Int
 * values.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

data class FeatherColorBean(
    @SerializedName("code")
    val code: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isDefault")
    val isDefault: Int,
    @SerializedName("keyId")
    val keyId: Int,
    @SerializedName("name")
    val name: String
)
