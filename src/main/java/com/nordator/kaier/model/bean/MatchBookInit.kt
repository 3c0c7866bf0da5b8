package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Gson has a no-arg constructor to call;
 * the defaults are then applied and absent strings keep their default values.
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
    @SerializedName("shouldAmtSwitch") var shouldAmtSwitch: Int = 0,
    @SerializedName("payCertSwitch") var payCertSwitch: Int = 0,
    @SerializedName("checkStatus") var checkStatus: Int = 0,
    @SerializedName("hasHistory") var hasHistory: Int = 0
)
