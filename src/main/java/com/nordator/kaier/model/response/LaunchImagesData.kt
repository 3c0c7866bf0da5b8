/*
 * One Gson-parsed launch image; imagePath, lacking @SerializedName, maps by its field name and
 * stays var for later assignment.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LaunchImagesData(
    @SerializedName("type") val type: Int,
    @SerializedName("url") val url: String,
    @SerializedName("tag") val tag: String,
    @SerializedName("router") val router: String,
    @SerializedName("name") val name: String,
    var imagePath:String
): Serializable
