/*
 * Wraps a single ConfigBean, held in the globalConfig property, as one response object.
 */
package com.nordator.kaier.model.response

data class GlobalResponse(
    val globalConfig: ConfigBean
)
