package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

/**
 * shouldAmtSwitch and payCertSwitch have no defaults, so Gson has no no-arg constructor to call;
 * the defaults above are then skipped and absent strings arrive null.
 */
data class MatchBookInit(
    @SerializedName("title") var title: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("mobile") var mobile: String = "",
    @SerializedName("province") var province: Int? = null,
    @SerializedName("city") var city: Int? = null,
    @SerializedName("area") var area: String = "",
    @SerializedName("areas") var areas: List<Int>? = null,
    @SerializedName("shouldAmt") var shouldAmt: Double = 0.0,
    @SerializedName("shouldAmtSwitch") var shouldAmtSwitch: Int,
    @SerializedName("payCertSwitch") var payCertSwitch: Int,
    @SerializedName("checkStatus") var checkStatus: Int = 0,
    @SerializedName("hasHistory") var hasHistory: Int = 0
)
