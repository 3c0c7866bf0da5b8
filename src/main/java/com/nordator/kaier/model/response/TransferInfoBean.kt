/*
 * Pairs an outgoing rules id and game name with the amount paid against an incoming one with its
 * margin, plus shouldPayAmt.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The four ids are Int but all three amounts are Long, so amounts beyond the Int range still fit.
 */
data class TransferInfoBean(
        @SerializedName("outRulesId")
        val outRulesId: Int,
        @SerializedName("outGameName")
        val outGameName: String,
        @SerializedName("outPaidAmt")
        val outPaidAmt: Long,
        @SerializedName("inRulesId")
        val inRulesId: Int,
        @SerializedName("inGameName")
        val inGameName: String,
        @SerializedName("inMarginAmt")
        val inMarginAmt: Long,
        @SerializedName("shouldPayAmt")
        val shouldPayAmt: Long
):Serializable
