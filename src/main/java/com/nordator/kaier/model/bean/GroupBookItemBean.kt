/*
 * Pairs a string identifier with a mutable isBig flag that starts true.
 */
package com.nordator.kaier.model.bean

data class GroupBookItemBean(
    var isBig: Boolean = true,
    val identifier: String
)
