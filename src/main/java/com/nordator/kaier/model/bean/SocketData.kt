/*
 * Carries a title, a message and a list of Button entries.
 */
package com.nordator.kaier.model.bean

data class SocketData(
        val buttons: List<Button>,
        val title: String,
        val message: String
)
