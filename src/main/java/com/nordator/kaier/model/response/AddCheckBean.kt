/*
 * Holds a read-only record that Gson maps, with an amount, a commit time, a status, and a game
 * extra's id and name.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * Keeps amount and status as Int and leaves commitTime an unparsed String.
 */
data class AddCheckBean(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("commitTime")
        val commitTime: String,
        @SerializedName("gameExtraId")
        val gameExtraId: Int,
        @SerializedName("gameExtraName")
        val gameExtraName: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("status")
        val status: Int


)
