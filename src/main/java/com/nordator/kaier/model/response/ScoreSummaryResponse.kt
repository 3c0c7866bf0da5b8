/*
 * Summarizes collect and back counts with best rank; scale arrives as a String, unlike
 * ScoreSumBean's backScale, which is a Double.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScoreSummaryResponse(@SerializedName("collectNum") val collectNum:Int,@SerializedName("backNum")val backNum:Int,
                                @SerializedName("scale")val scale:String,@SerializedName("bestRank")val bestRank:Int):Serializable
