/*
 * Holds one login-screen state snapshot: the base loading, success and error fields, plus flags
 * for verification codes and password updates.
 */
package com.nordator.kaier.ui.login

import com.lorvinix.core.base.BaseViewModel

class LoginUiState<T>(
    isLoading: Boolean = false,
    isSuccess: T? = null,
    isError: String? = null,
    val verifyCode: Boolean = false,
    val updateSuccess: Boolean = false
) : BaseViewModel.UiState<T>(isLoading, false, isSuccess, isError)
