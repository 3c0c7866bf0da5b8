/*
 * Gson-mapped menu entry with id, name, code, icon and route.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * router is the only var, so callers can rewrite the route after parsing while the other fields
 * stay fixed.
 */
data class MenuBean(
    @SerializedName( "id")
    val id: Int,
    @SerializedName( "name")
    val name: String,
    @SerializedName( "code")
    val code: String,//菜单编号
    @SerializedName("icon")
    val icon: String,
    @SerializedName( "router")
    var router: String
): Serializable
