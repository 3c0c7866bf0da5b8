/*
 * Fetches the hot tools list from the repository on an IO coroutine and hands the outcome to
 * observers as a HotToolsUi; each call replaces the whole state rather than merging it.
 */
package com.nordator.kaier.ui.tools

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.repository.HotToolsRepository
import com.nordator.kaier.model.response.ToolsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotToolsViewModel(
    private val hotToolsRepository: HotToolsRepository
) : BaseViewModel() {

    private val _uiState = MutableLiveData<HotToolsUi>()
    val uiState: MutableLiveData<HotToolsUi>
        get() = _uiState

    /**
     * Only one field is filled per state: the list on success, the error message on failure.
     */
    data class HotToolsUi(
        val message: String? = null,
        val hotToolsList: List<ToolsBean>? = null,
    )

    /**
     * 获取热门工具列表
     */
    fun getHotToolsList() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = hotToolsRepository.getHotToolList()
            // LiveData.value may only be set on the main thread, hence the switch before
            // assigning.
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> _uiState.value = HotToolsUi(hotToolsList = result.data)
                    is KResult.Error -> _uiState.value = HotToolsUi(message = result.exception.message)
                }
            }
        }
    }
}
