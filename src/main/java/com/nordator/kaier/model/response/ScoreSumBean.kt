/*
 * No SerializedName annotations here, so Gson matches JSON keys to the property names directly.
 */
package com.nordator.kaier.model.response

data class ScoreSumBean(val backNum:Int,val backScale:Double,val collectNum:Int,val id:Int,val title:String)
