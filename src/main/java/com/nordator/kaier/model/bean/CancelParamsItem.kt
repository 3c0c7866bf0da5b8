/*
 * A mutable cancel request holding a numeric cancelType and a free-text otherReason, both with
 * default values.
 */
package com.nordator.kaier.model.bean

data class CancelParamsItem(
    var cancelType: Int = 0,
    var otherReason: String = ""
)
