/*
 * Holds one pigeon entry that Gson parses from JSON, with each property bound to its named key.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins each JSON key, so renaming a property leaves parsing unchanged.
 */
data class VisitPigeonBean(
    @SerializedName("color")
    val color: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("collectTime")
    val collectTime: String,
    @SerializedName("ringNum")
    val ringNum: String,
    @SerializedName("status")
    val status: Int
)
