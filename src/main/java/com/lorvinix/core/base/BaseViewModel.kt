/*
 * UiState bundles loading and refresh flags, a nullable result and error text.
 */
package com.lorvinix.core.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    open class UiState<T>(
        val isLoading: Boolean,
        val isRefresh: Boolean,
        val isSuccess: T?,
        val isError: String?
    )
}
