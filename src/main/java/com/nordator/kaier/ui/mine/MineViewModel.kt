/*
 * Backs a user profile screen. Each operation calls the repository on the IO dispatcher, switches
 * to Main, and replaces the single LiveData state with a new UserData holding only that call's
 * result or its error message. Observers therefore see one meaningful field per emission and must
 * tell updates apart by which field is set. The user info and menu loads do nothing unless isLogin
 * is true.
 */
package com.nordator.kaier.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.model.constant.updateUserData
import com.nordator.kaier.model.repository.MineRepository
import com.nordator.kaier.model.response.BaseUserResponse
import com.nordator.kaier.model.response.UserMenuResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineViewModel(val mineRepository: MineRepository) :
    BaseViewModel() {
    /**
     * Shared by all four operations, so a later emission replaces the fields an earlier one set.
     */
    private val _uiState = MutableLiveData<UserData>()
    val uiState: LiveData<UserData>
        get() = _uiState

    fun getUserInfo() {
        // When not logged in, no request is made and no state is emitted.
        if (!isLogin){
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val result = mineRepository.getUserInfo()
            // LiveData.value may only be set on the main thread, which is why the result is handed
            // back to Main before assignment.
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        val data = result.data
                        _uiState.value =
                            UserData(
                                userResponse = data,

                                )
                        // The state is posted first, then a success carrying null data reaches the
                        // non-null assertion and throws.
                        updateUserData(data!!)
                    }

                    is KResult.Error -> _uiState.value =
                        UserData(errorMessage = result.exception.message)
                }

            }
        }
    }


    fun checkSeason() {
        viewModelScope.launch(Dispatchers.IO) {
            // Sent as an empty parameter map.
            val param = mutableMapOf<String, Any>()
            val result = mineRepository.enterShedCheck(param)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // A missing season value posts a state with no season result set
                        _uiState.value =
                            result.data?.let {
                                UserData(
                                    checkSeason = it,

                                    )
                            } ?: UserData()
                    }

                    is KResult.Error -> _uiState.value =
                        UserData(errorMessage = result.exception.message)
                }

            }
        }
    }

    fun getUserMenuList() {
        if (!isLogin){
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val param = mutableMapOf<String, Any>()
            // Fixed build and ua values go with every menu request.
            param["build"] = 171
            param["ua"] = "Android"
            val result = mineRepository.getUserMenuList(param)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        val data = result.data
                        _uiState.value =
                            UserData(
                                userMenuResponse = data,

                                )
                    }

                    is KResult.Error -> _uiState.value =
                        UserData(errorMessage = result.exception.message)
                }
            }
        }
    }


    /**
     * Defaults of null, 0 and false mean the field was not part of this update, so a season check
     * emitting 0 cannot be told apart from an empty state.
     */
    data class UserData(
        val userResponse: BaseUserResponse? = null,
        val userMenuResponse: UserMenuResponse? = null,
        val errorMessage: String? = null,
        val checkSeason: Int = 0,
        val logout: Boolean = false,
        val showLoading: Boolean = false,
    )


    fun logout() {
        /**
         * Set directly rather than posted, so logout must be called on the main thread; this
         * loading state is emitted before the request starts.
         */
        _uiState.value = UserData(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = mineRepository.logout()
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // The new state has showLoading false by default, which also ends the
                        // loading shown above.
                        _uiState.value = UserData(logout = true)
                    }

                    is KResult.Error -> _uiState.value =
                        UserData(errorMessage = result.exception.message)
                }

            }
        }
    }
}
