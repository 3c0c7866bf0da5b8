/*
 * Holds a version string and a tab list read from JSON; tabBtn has no annotation, so Gson matches
 * it by its field name.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ConfigBean(
        @SerializedName("version")
        val version: String,
        val tabBtn: List<TabBean>
) : Serializable
