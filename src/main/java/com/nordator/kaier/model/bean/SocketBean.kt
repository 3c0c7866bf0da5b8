/*
 * Pairs an event name with its SocketData payload.
 */
package com.nordator.kaier.model.bean

data class SocketBean(
        val event: String,
        val data: SocketData
)
