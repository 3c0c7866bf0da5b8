/*
 * Holds two Menus lists that Gson maps from the JSON keys payMenus and queryMenus; Serializable.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MenusResponse(
    @SerializedName("payMenus")
    val payMenus: List<Menus>,
    @SerializedName("queryMenus")
    val queryMenus: List<Menus>
) :Serializable
