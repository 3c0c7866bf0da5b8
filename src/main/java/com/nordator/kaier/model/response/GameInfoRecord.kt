/*
 * Serializable game record whose id and type default to 0 when Kotlin code omits them.
 */
package com.nordator.kaier.model.response

import java.io.Serializable

data class GameInfoRecord(
    val id: Int = 0,
    val type: Int = 0,
    val name: String,
    val shedName: String,
    val createdTime: String,
) : Serializable
