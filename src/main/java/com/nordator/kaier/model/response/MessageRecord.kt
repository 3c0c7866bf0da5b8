/*
 * Holds one message record read from JSON by Gson, with each property bound to the key named in
 * its SerializedName annotation. Fields typed Any take whatever Gson builds for that key, such as
 * a String, a Double for any number, a map for an object, or null.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills properties by reflection, so a key missing from the JSON can leave even a non-null
 * property such as title null at runtime; rejectInfo is the only one declared nullable.
 */
data class MessageRecord(
    @SerializedName("commentContent")
    val commentContent: Any,
    @SerializedName("commentType")
    val commentType: Any,
    @SerializedName("content")
    val content: String,
    @SerializedName("createdBy")
    val createdBy: Int,
    @SerializedName("createdByName")
    val createdByName: Any,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("newRecords")
    val newRecords: Any,
    @SerializedName("noticeUserId")
    val noticeUserId: Int,
    @SerializedName("pidCommentContent")
    val pidCommentContent: Any,
    @SerializedName("recordId")
    val recordId: Int,
    @SerializedName("rejectInfo")
    val rejectInfo: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("sysNoticeNotesId")
    val sysNoticeNotesId: Int,
    @SerializedName("sysUserId")
    val sysUserId: Any,
    @SerializedName("tableId")
    val tableId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("updatedBy")
    val updatedBy: Any,
    @SerializedName("updatedByName")
    val updatedByName: Any,
    @SerializedName("updatedTime")
    val updatedTime: Any,
    @SerializedName("userAvatar")
    val userAvatar: Any,
    @SerializedName("userName")
    val userName: Any
)
