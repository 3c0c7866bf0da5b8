/*
 * Wraps a list of EnterShedPhoto entries with a separate total count.
 */
package com.nordator.kaier.model.response

data class EnterShedPhotoResponse(
    val list: List<EnterShedPhoto>,
    val total: Int
)
