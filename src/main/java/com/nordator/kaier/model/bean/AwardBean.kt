/*
 * Award media entry; every field has a default, so it can be built with no arguments.
 */
package com.nordator.kaier.model.bean

data class AwardBean(
    val imgUrl: String? = null,
    val videoUrl: String? = null,
    val type: Int = 0
)
