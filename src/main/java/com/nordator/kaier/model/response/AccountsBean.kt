/*
 * Holds a read-only account entry that Gson maps, and its hand-written toString lists every field
 * by name.
 */
package com.nordator.kaier.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountsBean(

        @SerializedName("id")
        val id: Int,
        @SerializedName("rulesId")
        val rulesId: Int,
        @SerializedName("accountId")
        val accountId: Int,
        @SerializedName("type")
        val type: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("cardNo")
        val cardNo: String,
        @SerializedName("bankName")
        val bankName: String

) : Serializable {
    /**
     * Returns the same layout as the generated data-class toString, so a property that is added or
     * renamed must also be edited in this string.
     */
    override fun toString(): String {
        return "AccountsBean(id=$id, rulesId=$rulesId, accountId=$accountId, type=$type, name=$name, cardNo=$cardNo, bankName=$bankName)"
    }
}
