/*
 * Holds SpecifyGroupItem entries together with a ringNum and a color string.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

/**
 * JSON key "items" fills specifyGroupItems; both flags are mutable and start false.
 */
data class SpecifyGroupBean(
    @SerializedName("items")
    val specifyGroupItems: List<SpecifyGroupItem>,
    @SerializedName("ringNum")
    val ringNum: String,
    @SerializedName("color")
    val color: String,
    var allCheck: Boolean = false,
    var allDisAble: Boolean = false
)
