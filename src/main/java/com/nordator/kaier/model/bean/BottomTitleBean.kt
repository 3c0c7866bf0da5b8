/*
 * Optional title, id and res values that all default to null, so callers must null-check each one.
 */
package com.nordator.kaier.model.bean

data class BottomTitleBean(
    val title: String? = null,
    val id: Int? = null,
    val res: Int? = null
)
