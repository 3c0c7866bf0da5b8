package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * 联系人
 */
data class Person(
    @SerializedName("idNo")
    var idNo:String = "",
    @SerializedName("name")
    var name:String = ""
)
