/*
 * Holds a batch number and its commit time from JSON; it is Serializable, and both fields are var
 * so they stay writable.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BatchResponse(
        @SerializedName("batchNo") var batchNo: String,
        @SerializedName("commitTime") var commitTime: String) : Serializable
