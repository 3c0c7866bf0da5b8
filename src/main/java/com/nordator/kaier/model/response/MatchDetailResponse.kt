/*
 * Carries the full detail of one match from a JSON response, with each Gson key matching its
 * property name. Besides a general amount, status and booking status, it keeps a parallel classic
 * set of amount, book scale, info and booking status. The nested booking, classic and
 * field-control objects may be null.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if each non-null nested BookInfo, ClassicInfo
 * and FiledControl value is serializable as well.
 */
data class MatchDetailResponse(
    @SerializedName("amount")
    val amount: Double,

    @SerializedName("bookInfo")
    val bookInfo: BookInfo?,

    @SerializedName("classicAmount")
    val classicAmount: Double,

    @SerializedName("classicBookScale")
    val classicBookScale: Int,

    @SerializedName("classicInfo")
    val classicInfo: ClassicInfo?,

    @SerializedName("fieldControl")
    val fieldControl: FiledControl?,

    @SerializedName("content")
    val content: String,

    @SerializedName("createTime")
    val createTime: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("season")
    val season: String,

    @SerializedName("seasonId")
    val seasonId: Int,

    @SerializedName("shed")
    val shed: String,

    @SerializedName("shedId")
    val shedId: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("bookStatus")
    val bookStatus: Int,

    @SerializedName("classicBookStatus")
    val classicBookStatus: Int
) : Serializable
