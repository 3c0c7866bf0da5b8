/*
 * Groups two lists of UserMenuBean, read from the JSON keys list and gird.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import com.nordator.kaier.model.bean.UserMenuBean

data class UserMenuResponse(
    @SerializedName("list")
    val list: List<UserMenuBean>,
    @SerializedName("gird")
    val gird: List<UserMenuBean>
)
