/*
 * Gson parses one JSON object into HomeResponse; banners, ads and alerts share the
 * BannerResponseBean element type and differ only by JSON key.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if BannerResponseBean, MenuBean and
 * RecommendBean are Serializable too.
 */
data class HomeResponse(
    @SerializedName("banners")
    val banners: MutableList<BannerResponseBean>,
    @SerializedName("menus")
    val menus: MutableList<MenuBean>,
    @SerializedName("recommends")
    val recommends: MutableList<RecommendBean>,
    @SerializedName("ads")
    val ads: MutableList<BannerResponseBean>,
    @SerializedName("alerts")
    val alerts: MutableList<BannerResponseBean>,
    @SerializedName("unReadMsgCount")
    val unReadMsgCount: Int,
) : Serializable
