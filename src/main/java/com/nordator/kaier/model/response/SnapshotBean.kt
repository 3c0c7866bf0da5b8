/*
 * Carries one shed and cage record with its count, parsed from JSON, plus a mutable check flag.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * isChecked has no JSON name annotation and starts false.
 */
data class SnapshotBean(
    @SerializedName("shedId")
    val shedId: Int,
    @SerializedName("shedName")
    val shedName: String,
    @SerializedName("cageNum")
    val cageNum: String,
    @SerializedName("count")
    val count: Int,
    var isChecked: Boolean = false,
) : Serializable
