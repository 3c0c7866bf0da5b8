/*
 * Holds one booked match record mapped by Gson, with each JSON key equal to its property name; it
 * is Serializable and appears in MatchBookedListResponse's list.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Statuses are plain Int codes and times are plain Strings, and nothing here interprets them;
 * every property is declared non-null, and the trailing comma after title is legal Kotlin.
 */
data class MatchBookedRecord(
    @SerializedName(value = "bookStatus")
    val bookStatus: Int,
    @SerializedName(value = "bookTime")
    val bookTime: String,
    @SerializedName(value = "checkStatus")
    val checkStatus: Int,
    @SerializedName(value = "company")
    val company: String,
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "rulesId")
    val rulesId: Int,
    @SerializedName(value = "season")
    val season: String,
    @SerializedName(value = "shed")
    val shed: String,
    @SerializedName(value = "shedId")
    val shedId: Int,
    @SerializedName(value = "shedLogo")
    val shedLogo: String,
    @SerializedName(value = "title")
    val title: String,
) : Serializable
