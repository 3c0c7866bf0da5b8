/*
 * Gson maps JSON to one game note. It pairs the note id with its game's id, name, distance and
 * enclave. gameType is nullable, so a missing or null value is accepted.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

data class GameNotesBean(
    @SerializedName("distance")
    val distance: String,
    @SerializedName("enclave")
    val enclave: String,
    @SerializedName("gameInfoId")
    val gameInfoId: Int,
    @SerializedName("gameName")
    val gameName: String,
    @SerializedName("gameNotesId")
    val gameNotesId: Int,
    @SerializedName("gameType")
    val gameType: Int?
)
