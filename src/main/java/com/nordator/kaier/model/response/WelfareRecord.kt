/*
 * Describes one welfare entry read from JSON by id, with its title, synopsis, cover image, link
 * and creation time.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class WelfareRecord(
    @SerializedName("coverImage")
    val coverImage: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("linkUrl")
    val linkUrl: String,
    @SerializedName("synopsis")
    val synopsis: String,
    @SerializedName("title")
    val title: String
)
