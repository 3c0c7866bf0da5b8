/*
 * Holds a plain entry without SerializedName, so Gson matches the property names directly.
 */
package com.nordator.kaier.model.response

data class AddBookBean(
        val memberId: Int,
        val memberName: String,
        val ringNum: String

)
