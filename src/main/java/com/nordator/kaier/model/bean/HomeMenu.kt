/*
 * A menu entry with a name, an integer image value defaulting to 0 and a mutable selected flag.
 */
package com.nordator.kaier.model.bean

data class HomeMenu(
    val name: String,
    val img: Int = 0,
    var selected: Boolean = false
)
