/*
 * Describes the bank that a card belongs to, as Gson decodes it: bank name, number and code, card
 * type and its description, card BIN, and card number, all as strings.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class BelongBankResponse(
    @SerializedName("bankName") val bankName: String,
    @SerializedName("bankNo") val bankNo: String,
    @SerializedName("bankCode") val bankCode: String,
    @SerializedName("cardTypeDes") val cardTypeDes: String,
    @SerializedName("cardType") val cardType: String,
    @SerializedName("cardBin") val cardBin: String,
    @SerializedName("cardNo") val cardNo: String
)
