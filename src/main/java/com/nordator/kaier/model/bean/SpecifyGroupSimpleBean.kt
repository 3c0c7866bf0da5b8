package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 指定组bean
 */
data class SpecifyGroupSimpleBean(
    @SerializedName("items")
    val specifyGroupItems: MutableList<Int>,
    @SerializedName("ringNum")
    val ringNum: String,
) : Serializable
