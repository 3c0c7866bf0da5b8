/*
 * Holds one shed's details with Gson field names; being Serializable, it can be passed through
 * Java serialization.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only contactTel may be null; prices, bonus and rank are kept as strings.
 */
data class ShedInfoBean(
    @SerializedName("shedId")
    val shedId: Int,
    @SerializedName("shedLogo")
    val shedLogo: String,
    @SerializedName("shedName")
    val shedName: String,
    @SerializedName("unitPrice")
    val unitPrice: String,
    @SerializedName("winnerBonus")
    val winnerBonus: String,
    @SerializedName("contactTel")
    val contactTel: String?,
    @SerializedName("winnerRank")
    val winnerRank: String
): Serializable
