/*
 * Holds one user menu entry that Gson fills from JSON through each field's @SerializedName key.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserMenuBean(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("icon")
    val icon: String = "",

    @SerializedName("code")
    val code: String = "",

    @SerializedName("action")
    val action: String = "",

    @SerializedName("sort")
    val sort: Int = 0,

    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("userType")
    val userType: Int = 0,

    @SerializedName("type")
    val type: Int = 0,

    val img : Int = 0

) : Serializable
