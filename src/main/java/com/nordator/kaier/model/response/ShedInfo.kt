/*
 * Gson maps one shed's summary onto these read-only fields: shed id, name, address, logo string
 * and the pigeonNums count.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class ShedInfo (
        @SerializedName("pigeonNums")
        val pigeonNums: Int,

        @SerializedName("shedAddress")
        val shedAddress: String,

        @SerializedName("shedId")
        val shedId: Int,

        @SerializedName("shedLogo")
        val shedLogo: String,

        @SerializedName("shedName")
        val shedName: String
)
