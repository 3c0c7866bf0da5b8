/*
 * Holds one immutable record that Gson fills from JSON, with each key mapped by @SerializedName;
 * equality and copying come from the data class.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

data class ClassicInit(
    @SerializedName("id")
    val id: Int,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("rulesId")
    val rulesId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("userId")
    val userId: Int
)
