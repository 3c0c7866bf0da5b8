/*
 * Holds a list of CollectPigeon entries alongside a total count.
 */
package com.nordator.kaier.model.response

data class CollectPigeonResponse(
    val list: List<CollectPigeon>,
    val total: Int
)
