/*
 * Drives the login screen: each public call sends a repository request on the IO dispatcher,
 * switches to the main thread, and posts a new LoginUiState to a single LiveData. Each post
 * replaces the whole state, so flags from an earlier result do not carry over. A successful login
 * also stores session globals and then fetches user data.
 */
package com.nordator.kaier.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.model.constant.userId
import com.nordator.kaier.model.constant.updateUserData
import com.nordator.kaier.model.repository.LoginRepository
import com.nordator.kaier.model.request.UpdatePasswordRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(val repository: LoginRepository) : BaseViewModel() {

    /**
     * Only this class writes states; observers get the read-only uiState view.
     */
    private val _uiState = MutableLiveData<LoginUiState<Int>>()
    val uiState: LiveData<LoginUiState<Int>>
        get() = _uiState

    fun login(type: Int, params: Map<String, Any>) {
        // Only login posts a loading state; the other requests post nothing until their result
        // arrives.
        _uiState.value = LoginUiState(isLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.login(type, params)
            // LiveData.setValue must run on the main thread, so the result is handled there.
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // If data is null, nothing is posted after the loading state.
                        result.data?.let {
                            // The session globals are set before the success state is posted and
                            // before the user-info request starts.
                            isLogin = true
                            userId = it
                            _uiState.value = LoginUiState(isSuccess = it)
                            getUserInfo()
                        }
                    }
                    is KResult.Error -> {
                        _uiState.value = LoginUiState(isError = result.exception.message)
                    }
                }
            }
        }
    }

    fun getVerifyCode(mobile: String, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The request body holds the mobile number and the type, which is one of the
            // GET_VERIFY_ constants.
            val map = mutableMapOf<String,Any>()
            map["mobile"] = mobile
            map["type"] = type
            val result = repository.getVerifyCode(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // Only verifyCode is true here and isSuccess stays null, so observers have
                        // to check this flag on its own.
                        _uiState.value = LoginUiState(verifyCode = true)
                    }
                    is KResult.Error -> {
                        _uiState.value = LoginUiState(isError = result.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Runs after login; a successful result goes to updateUserData rather than to uiState, and an
     * error posts nothing.
     */
    private fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.getUserInfo()
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        result.data?.let {
                            updateUserData(it)
                        }
                    }
                    is KResult.Error -> {
                    }
                }
            }
        }
    }

    fun updatePassword(type: String, update: UpdatePasswordRequest) {

        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.updatePassword(update)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // A successful update is signalled through updateSuccess, not isSuccess.
                        _uiState.value = LoginUiState(updateSuccess = true)
                    }
                    is KResult.Error -> {
                        _uiState.value = LoginUiState(isError = result.exception.message)
                    }
                }
            }
        }
    }


    companion object{
        /**
         * Type codes sent with getVerifyCode.
         */
        const val GET_VERIFY_LOGIN = 1
        const val GET_VERIFY_PASSWORD = 2
        const val GET_VERIFY_PHONE = 4

        /**
         * Type codes passed as the first argument of login.
         */
        const val LOGIN_TYPE_PASSWORD = 0
        const val LOGIN_TYPE_VERIFY_CODE = 1
    }
}
