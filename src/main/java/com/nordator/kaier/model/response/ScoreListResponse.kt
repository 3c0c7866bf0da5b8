/*
 * Wraps one page of ScoreBean entries together with total, the overall record count.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

data class ScoreListResponse(@SerializedName("list") val list:List<ScoreBean>,@SerializedName("total")val total:Int)
