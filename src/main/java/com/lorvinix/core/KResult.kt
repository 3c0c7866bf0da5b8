package com.lorvinix.core

/**
 * Outcome of a repository call: Success carries the response data (may be null), Error the cause.
 */
sealed class KResult<out T> {
    data class Success<out T>(val data: T?) : KResult<T>()
    data class Error(val exception: Exception) : KResult<Nothing>()
}
