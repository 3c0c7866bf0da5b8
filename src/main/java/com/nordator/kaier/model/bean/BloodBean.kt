/*
 * A pair of a numeric code and a name, which Gson fills from the JSON keys "code" and "name".
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

data class BloodBean(
    @SerializedName("code") val code: Int,
    @SerializedName("name") val name: String
)
