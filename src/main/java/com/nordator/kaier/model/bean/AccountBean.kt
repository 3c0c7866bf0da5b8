/*
 * A bank account record tied to a season and a shed, which Gson maps from JSON using the key given
 * in each field's @SerializedName.
 */
package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and copy cover all thirteen read-only fields.
 */
data class AccountBean(
    @SerializedName("area")
    val area: String,

    @SerializedName("bankImage")
    val bankImage: String,

    @SerializedName("bankName")
    val bankName: String,

    @SerializedName("cardNo")
    val cardNo: String,

    @SerializedName("belongBank")
    val belongBank: String,

    @SerializedName("createTime")
    val createTime: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("idFrontImage")
    val idFrontImage: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("rulesId")
    val rulesId: Int,

    @SerializedName("season")
    val season: String,

    @SerializedName("seasonId")
    val seasonId: Int,

    @SerializedName("shedId")
    val shedId: Int
)
