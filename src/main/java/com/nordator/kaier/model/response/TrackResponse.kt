/*
 * One tracking event from JSON: a numeric status with its text, event date and time as separate
 * strings, and a description.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class TrackResponse(
        @SerializedName("status")
        val status: Int,
        @SerializedName("statusText")
        val statusText: String,
        @SerializedName("eventDate")
        val eventDate: String,
        @SerializedName("eventTime")
        val eventTime: String,
        @SerializedName("eventDesc")
        val eventDesc: String
)
