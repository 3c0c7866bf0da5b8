/*
 * Gson-parsed batch record whose properties are all var, so it can be edited after parsing.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LastBatchResponse(
    @SerializedName("pickUpControlId") var pickUpControlId: Int,
    @SerializedName("coachUserId") var coachUserId: String,
    @SerializedName("lastBatchNo") var lastBatchNo: String = ""
): Serializable
