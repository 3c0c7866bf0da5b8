/*
 * Gson-mapped, Serializable award application record holding winner and commit flags, a nested
 * CommitAccount, and the year, shed and game names.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a var, so it can be changed after parsing; the types are non-null, but Gson
 * may still leave them null when a key is missing.
 */
data class AwardApplyResponse(
    @SerializedName("winnerId")
    var winnerId: Int,
    @SerializedName("winnerFlag")
    var winnerFlag: Int,
    @SerializedName("commitFlag")
    var commitFlag: Int,
    @SerializedName("commitAccount")
    var commitAccount: CommitAccount,

    @SerializedName("year")
    var year: String,
    @SerializedName("shedName")
    var shedName: String,
    @SerializedName("gameName")
    var gameName: String,

    ) : Serializable
