/*
 * Pairs an action string with its title, and both must be given because there are no defaults.
 */
package com.nordator.kaier.model.bean

data class Button(
    val action: String,
    val title: String
)
