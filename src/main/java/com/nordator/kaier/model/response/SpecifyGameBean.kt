/*
 * Describes one specify game parsed from JSON: its season, rules id, linked settle and specify
 * games, shed, status and type, plus creation and deadline times.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Times are kept as raw strings, and Serializable lets the whole bean be written to an object
 * stream.
 */
data class SpecifyGameBean(
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("deadline")
    val deadline: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("rulesId")
    val rulesId: Int,
    @SerializedName("season")
    val season: String,
    @SerializedName("seasonId")
    val seasonId: Int,
    @SerializedName("settleGameId")
    val settleGameId: Int,
    @SerializedName("settleGameName")
    val settleGameName: String,
    @SerializedName("shedId")
    val shedId: Int,
    @SerializedName("specifyGameId")
    val specifyGameId: Int,
    @SerializedName("specifyGameName")
    val specifyGameName: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("type")
    val type: Int
) : Serializable
