/*
 * Holds one game entry, with each property bound to its JSON key by @SerializedName and the class
 * Serializable so the entry can be passed whole. Only shedLogo and shedName are nullable and
 * default to null. The other properties have no defaults, and flyTime and season stay plain
 * strings.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameRecord(
    @SerializedName("backNum")     val backNum: Int,
    @SerializedName("collectNum")  val collectNum: Int,
    @SerializedName("flyTime")     val flyTime: String,
    @SerializedName("id")          val id: Int,
    @SerializedName("season")      val season: String,
    @SerializedName("seasonId")    val seasonId: Int,
    @SerializedName("shedId")      val shedId: Int,
    @SerializedName("shedLogo")    val shedLogo: String? = null,
    @SerializedName("shedName")    val shedName: String? = null,
    @SerializedName("status")      val status: Int,
    @SerializedName("title")       val title: String,
) : Serializable
