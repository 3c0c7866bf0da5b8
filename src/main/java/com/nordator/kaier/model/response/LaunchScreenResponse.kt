/*
 * Launch screen payload pairing a countdown with its images; LaunchImagesData being Serializable
 * lets the whole object serialize.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LaunchScreenResponse(
    @SerializedName("countDown")
    val countDown: Int,
    @SerializedName("launchImages")
    val launchImages: List<LaunchImagesData>
):Serializable
