package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
* 我的消息信息参数类
*/
data class MyMessageBean(
    @SerializedName("type") val type: Int,//类型
    @SerializedName("title") val title: String,//消息标题
    @SerializedName("hasUnRead") val hasUnRead: Int,//是否有未读
    @SerializedName("timeAgo") val timeAgo: String,//最新时间
    @SerializedName("latestTask") val latestTask: String,//最新消息事件
):Serializable
