/*
 * Holds an optional id and status pair.
 */
package com.nordator.kaier.model.bean

/**
 * Both fields default to null when omitted.
 */
data class VisitScanResult(
    val id: Int? = null,
    val status: Int? = null
)
