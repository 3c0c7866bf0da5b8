/*
 * Holds one proxy entry parsed by Gson, with each field bound to the JSON key given in its
 * @SerializedName annotation.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are read-only vals, and Gson expects numeric JSON values for id and companyId.
 */
data class ProxyBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("province")
    val province: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("contacts")
    val contacts: String,
    @SerializedName("contactMobile")
    val contactMobile: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("transMethod")
    val transMethod: String,
    @SerializedName("cycle")
    val cycle: String,
    @SerializedName("companyId")
    val companyId: Int
):Serializable
