/*
 * A tool entry with an optional title, an integer res and an action callback that defaults to a
 * no-op.
 */
package com.nordator.kaier.model.bean

data class HotTool(
    val title: String? = null,
    val res: Int = 0,
    val action: () -> Unit = {}
)
