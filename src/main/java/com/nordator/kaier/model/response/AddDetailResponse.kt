/*
 * Holds a parsed detail reply: book and extra-game ids, AddBookInfo entries, and member and
 * payment blocks that may be absent.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * memberInfo and payInfo are nullable, so check them before reading member or payment fields.
 */
data class AddDetailResponse(
    @SerializedName("bookId")
    val bookId: Int,
    @SerializedName("bookInfo")
    val bookInfo: List<AddBookInfo>,
    @SerializedName("gameExtraId")
    val gameExtraId: Int,
    @SerializedName("gameExtraName")
    val gameExtraName: String,
    @SerializedName("memberInfo")
    val memberInfo: AddMemberInfo?,
    @SerializedName("payInfo")
    val payInfo: AddPayInfo?
)
