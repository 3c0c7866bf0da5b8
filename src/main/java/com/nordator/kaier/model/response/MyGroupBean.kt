package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
* 我的组别信息参数类
*/
data class MyGroupBean (
    @SerializedName("groupId") var groupId: Int,
    @SerializedName("groupNo") var groupNo: String,
    @SerializedName("ringNum") val ringNum: String,   //环号
    @SerializedName("color") val color: String) :Serializable //鸽子颜色
