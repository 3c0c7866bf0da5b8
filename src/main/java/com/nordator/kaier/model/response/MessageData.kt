/*
 * One message record, with Gson binding each field to its same-named JSON key.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only read is mutable, so it can change after parsing.
 */
data class MessageData(
@SerializedName("id")
val id: Int,
@SerializedName("type")
val type: Int,
@SerializedName("userId")
val userId: Int,
@SerializedName("content")
val content: String,
@SerializedName("noticeTime")
val noticeTime: String,
@SerializedName("read")
var read: Int,
@SerializedName("params")
val params: String

): Serializable
