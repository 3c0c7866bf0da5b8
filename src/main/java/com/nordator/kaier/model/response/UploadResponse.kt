/*
 * Wraps the single publicAddres value returned for an upload.
 */
package com.nordator.kaier.model.response

/**
 * With no annotation, name-based JSON mapping uses the spelling publicAddres.
 */
data class UploadResponse(
    val publicAddres: String
)
