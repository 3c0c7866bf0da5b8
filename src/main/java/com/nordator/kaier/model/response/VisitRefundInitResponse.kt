/*
 * Holds a single optional bank account id decoded by Gson from JSON.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VisitRefundInitResponse(
    @SerializedName("bankAccountId")
    var bankAccountId: Int? = null
) : Serializable
