/*
 * Holds one customer service contact decoded from JSON by Gson, and is Serializable for Java
 * serialization.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * areas and areasText are decoded independently, so nothing here keeps them in step.
 */
data class CustomerService(
        @SerializedName("name")
        val name: String,
        @SerializedName("contact")
        val contact: String,
        @SerializedName("areas")
        val areas: List<String>,
        @SerializedName("areasText")
        val areasText: String,
        @SerializedName("qrCode")
        val qrCode: String,
        @SerializedName("remark")
        val remark: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("companyId")
        val companyId: Int
) : Serializable
