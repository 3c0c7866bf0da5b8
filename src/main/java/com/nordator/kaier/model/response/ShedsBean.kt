/*
 * Gson maps one shed's id and name with its shotCount and unShotCount integers; being
 * Serializable, Java serialization can carry it.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShedsBean (
        @SerializedName("shedId")
        val shedId: Int,

        @SerializedName("shedName")
        val shedName: String,

        @SerializedName("shotCount")
        val shotCount: Int,

        @SerializedName("unShotCount")
        val unShotCount: Int
): Serializable
