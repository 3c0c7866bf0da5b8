/*
 * Pairs the ProxyBean entries parsed from "list" with the integer under "total".
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProxyResponse(
    @SerializedName("list")
    val list: List<ProxyBean>,
    @SerializedName("total")
    val total: Int
):Serializable
