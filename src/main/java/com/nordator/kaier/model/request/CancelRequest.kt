/*
 * Gson-mapped cancel body: id and cancelType default to 0, and otherReason is non-nullable.
 */
package com.nordator.kaier.model.request

import com.google.gson.annotations.SerializedName

data class CancelRequest(

    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("cancelType")
    var cancelType: Int = 0,
    @SerializedName("otherReason")
    var otherReason: String = ""
)
