/*
 * Gson fills showPigeons from the availablePigeons key; null when that key is absent.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShowGroupBean(
        //展示内容
        @SerializedName("availablePigeons")
        var showPigeons: List<AvailablePigeons>? = null
) : Serializable
