package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 获取信托的基础信息
 */
data class AgentShedInfo(
    @SerializedName("rulesId")
    val rulesId: Int, // 信托id

    @SerializedName("shedId")
    val shedId: Int,    // 鸽舍id

    @SerializedName("shedLogo")     // 鸽舍标志，可缺省
    val shedLogo: String?,

    @SerializedName("shedName")
    val shedName: String    // 鸽舍名称
)
