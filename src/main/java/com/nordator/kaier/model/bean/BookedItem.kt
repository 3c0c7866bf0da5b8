/*
 * An entry with a name, normal and disabled image values, an enabled flag and a callback, which
 * defaults to enabled with an action that does nothing.
 */
package com.nordator.kaier.model.bean

data class BookedItem(
    val name: String = "",
    val img: Int = 0,
    val imgDisable: Int = 0,
    val isEnable: Boolean = true,
    val action: () -> Unit = {}
)
