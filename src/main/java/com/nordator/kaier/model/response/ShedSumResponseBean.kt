/*
 * Gson fills a named entry with complete and uncompleted integer counts; Java serialization can
 * carry it whole.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShedSumResponseBean (
        @SerializedName("name")
        val name: String,

        @SerializedName("complete")
        val complete: Int,

        @SerializedName("uncompleted")
        val uncompleted: Int
):Serializable
