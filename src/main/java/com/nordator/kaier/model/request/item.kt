/*
 * Pairs an id with lists of string groups, and implements Serializable so it can move as a
 * Java-serialized object.
 */
package com.nordator.kaier.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class item(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("groups")
    var groups: MutableList<List<String>> = ArrayList()
):Serializable
