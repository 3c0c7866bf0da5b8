/*
 * Bundles one JSON reply into transfer details, book info, a list of accounts and pay info, each
 * declared non-nullable in Kotlin.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TransferInfoResponse(
        @SerializedName("transferInfo")
        val transferInfo: TransferInfoBean,
        @SerializedName("bookInfo")
        val bookInfo: BookInfoBean,
        @SerializedName("accounts")
        val accounts: List<AccountsBean>,
        @SerializedName("payInfo")
        val payInfo: PayInfoBean
) : Serializable
