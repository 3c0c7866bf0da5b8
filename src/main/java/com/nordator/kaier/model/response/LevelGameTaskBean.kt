package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each key is fixed by @SerializedName (lastGameId is read from JSON key lastGameId), so renaming a
 * property keeps the mapping. Only status is var, allowing in-place updates.
 */
data class LevelGameTaskBean(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("seasonId") val seasonId: Int,
    @SerializedName("season") val season: String,
    @SerializedName("lastGameId") val lastGameId: Int,
    @SerializedName("lastGameName") val lastGameName: String,
    @SerializedName("settleGameId") val settleGameId: Int,
    @SerializedName("settleGameName") val settleGameName: String,
    @SerializedName("status") var status: Int,
    @SerializedName("showFlag") val showFlag: Int,
    @SerializedName("type")val type:Int,
    @SerializedName("articleId") val articleId: Int,
    @SerializedName("articleTitle") val articleTitle: String,
    @SerializedName("deadline") val deadline: String,
    @SerializedName("rulesId") val rulesId: Int
):Serializable
