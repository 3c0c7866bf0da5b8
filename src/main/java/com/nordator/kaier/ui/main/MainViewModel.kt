/*
 * Checks for an app update and fetches the unread message count for the main screen, publishing
 * each result through uiState. Both calls run the repository on the IO dispatcher and switch to
 * Main before setting the value. Each result replaces the whole MainUi, so the fields it does not
 * carry are null in that emission.
 */
package com.nordator.kaier.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.repository.MainRepository
import com.nordator.kaier.model.response.UpdateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Update check and unread-message count for the main screen; each result replaces the state.
 */
class MainViewModel(private val repository: MainRepository) : BaseViewModel() {

    /**
     * Holds one result at a time. For example, an update reply sets only updateEntity and leaves
     * message and unReadMsgCount null.
     */
    data class MainUi(
        val message: String? = null,
        val updateEntity: UpdateResponse? = null,
        val unReadMsgCount: Int? = null
    )

    private val _uiState = MutableLiveData<MainUi>()
    /**
     * Returns the same MutableLiveData that is set internally.
     */
    val uiState: MutableLiveData<MainUi>
        get() = _uiState

    fun checkUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            val params = mapOf<String, Any>(
                "versionCode" to AppUtils.getAppVersionCode(),
                "appKey" to AppUtils.getAppPackageName()
            )
            val result = repository.checkUpdate(params)
            // LiveData's value is set on Main, since setValue may only be called on the main
            // thread.
            withContext(Dispatchers.Main) {
                // A successful reply with null data emits nothing, so the previous state remains.
                // An error emits only its message.
                when (result) {
                    is KResult.Success -> result.data?.let { _uiState.value = MainUi(updateEntity = it) }
                    is KResult.Error -> _uiState.value = MainUi(message = result.exception.message)
                }
            }
        }
    }

    fun getUnReadMsgCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.getUnReadMsgCount()
            withContext(Dispatchers.Main) {
                // A successful reply with null data is published as a count of 0.
                when (result) {
                    is KResult.Success -> _uiState.value = MainUi(unReadMsgCount = result.data ?: 0)
                    is KResult.Error -> _uiState.value = MainUi(message = result.exception.message)
                }
            }
        }
    }
}
