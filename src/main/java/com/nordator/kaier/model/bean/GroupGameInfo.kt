/*
 * Gson maps JSON to one group game. Its ids link it to a game, a season, a shed, rules and team
 * rules, and it carries name fields, a deadline string and integer status and type codes.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so Java serialization can write an instance. Every property is a String
 * or an Int, so no custom handling is needed.
 */
data class GroupGameInfo(
    @SerializedName("deadline")
    val deadline: String,
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("gameName")
    val gameName: String,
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
    @SerializedName("shedId")
    val shedId: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("teamRulesId")
    val teamRulesId: Int,
    @SerializedName("teamRulesName")
    val teamRulesName: String,
    @SerializedName("type")
    val type: Int
) : Serializable
