/*
 * Holds one static-resource record as parsed from JSON by Gson, with each field bound to the JSON
 * key of the same spelling.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any take whatever Gson builds for that key: a String, a Double for any number, a
 * map, a list or null.
 */
data class SysStaticResources(
    @SerializedName("addres")
    val addres: String,
    @SerializedName("createdBy")
    val createdBy: Int,
    @SerializedName("createdByName")
    val createdByName: Any,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("dataId")
    val dataId: Int,
    @SerializedName("expandName")
    val expandName: String,
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("functionCode")
    val functionCode: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("publicAddres")
    val publicAddres: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("updatedBy")
    val updatedBy: Any,
    @SerializedName("updatedByName")
    val updatedByName: Any,
    @SerializedName("updatedTime")
    val updatedTime: Any
)
