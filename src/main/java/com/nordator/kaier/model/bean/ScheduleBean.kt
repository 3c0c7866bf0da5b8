package com.nordator.kaier.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 飞机行程
 */
data class ScheduleBean(
    @SerializedName("id")
    val id:Int,
    @SerializedName("title")
    val title    :String,
    @SerializedName("flyTime")
    val flyTime:String,
    @SerializedName("collectNum")
    val collectNum:Int,//归类飞机数
    @SerializedName("backNum")
    val backNum    :Int,//返航飞机数
    @SerializedName("backScale")
    val backScale:Float//返航率

):Serializable {
}
