/*
 * Holds a game's rule id and name decoded by Gson, plus a mutable checked flag that defaults to
 * false.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefundGameResponse(@SerializedName("rulesId") var rulesId:Int,@SerializedName("gameName") var gameName :String,var checked:Boolean=false) : Serializable
