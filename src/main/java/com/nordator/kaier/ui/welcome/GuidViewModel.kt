package com.nordator.kaier.ui.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.repository.GuidRepository
import com.nordator.kaier.model.response.GlobalResponse
import com.nordator.kaier.model.response.LaunchScreenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GuidViewModel(private val guidRepository: GuidRepository) : BaseViewModel() {
    /**
     * Every value emitted here holds the launch screen response, the error message, or neither, never
     * both.
     */
    data class GuidUi(
        val message:String? = null,
        val launchScreenResponse: LaunchScreenResponse? =null
    )
    /**
     * Every value emitted here holds the config response, the error message, or neither, never both.
     */
    data class GlobalUi(
        val message:String? = null,
        val globalResponse: GlobalResponse? =null
    )

    private val _guidUi = MutableLiveData<GuidUi>()
    val guidUi: MutableLiveData<GuidUi> get() = _guidUi

    private val _globalConfig = MutableLiveData<GlobalUi>()
    val globalConfig: MutableLiveData<GlobalUi> get() = _globalConfig

    fun loadGlobalConfig() {
        // The repository call runs on the IO dispatcher, and the view model scope cancels it.
        viewModelScope.launch(Dispatchers.IO) {

            val result: KResult<GlobalResponse?> = guidRepository.getGlobalConfig()

            // LiveData is updated on the main thread
            withContext(Dispatchers.Main) {
                // A successful call with null data emits a GlobalUi with neither field set, so
                // observers always hear about the outcome.
                when (result) {
                    is KResult.Success -> _globalConfig.setValue(
                            GlobalUi(
                                globalResponse = result.data,message = null
                            )
                        )
                    is KResult.Error -> _globalConfig.value =
                        GlobalUi(message = result.exception.message,globalResponse = null)
                }
            }
        }
    }

    fun getLaunchScreen() {
        viewModelScope.launch(Dispatchers.IO) {

            val result: KResult<LaunchScreenResponse?> = guidRepository.getLaunchScreen()

            // LiveData is updated on the main thread
            withContext(Dispatchers.Main) {
                // Same rule as loadGlobalConfig: a null launch screen emits a GuidUi with neither
                // field set, and an error emits a GuidUi without a response.
                when (result) {
                    is KResult.Success -> _guidUi.setValue(
                        GuidUi(
                            launchScreenResponse = result.data,message = null
                        )
                    )
                    is KResult.Error -> _guidUi.value =
                        GuidUi(message = result.exception.message,launchScreenResponse = null)
                }
            }
        }
    }


}
