/*
 * Gson maps a submission reply into an id and an optional customer service block.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SubmitResponse(@SerializedName("id") var id: Int,
                          @SerializedName("customerService") var customerService: CustomerService?=null) :Serializable
