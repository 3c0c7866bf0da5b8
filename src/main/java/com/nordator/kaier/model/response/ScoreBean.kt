/*
 * Describes one member's result in a game, as Gson decodes one entry of a score list.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

/**
 * rank, ringNum and speed arrive as strings, so callers must parse them before any numeric sorting
 * or arithmetic.
 */
data class ScoreBean(@SerializedName("backTime") val backTime:String,@SerializedName("color")val color:String,@SerializedName("gameId")val gameId:Int
                     ,@SerializedName("memberId")val memberId:Int,@SerializedName("memberName")val memberName:String,@SerializedName("area")val area:String
                     ,@SerializedName("rank")val rank:String,@SerializedName("ringNum")val ringNum:String,@SerializedName("speed")val speed:String)
