package com.nordator.kaier.model.bean

/** Toolbar content bound by the title layouts: text, navigation icon and its click action. */
data class Title(val title: String, val icon: Int, val action: () -> Unit)
