/*
 * Gson-mapped menu item shaped like MenuBean but reading its code from the funcCode key.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All fields are val, so, unlike MenuBean, the router cannot change after Gson builds the object.
 */
data class Menus(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("funcCode")
    val funcCode: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("router")
    val router: String
): Serializable
