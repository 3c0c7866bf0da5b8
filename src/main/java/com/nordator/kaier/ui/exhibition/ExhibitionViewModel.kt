/*
 * Loads a blood list and a paged exhibition list from the repository and publishes each outcome as
 * a new ExhibitionUi through uiState. Each request runs on the IO dispatcher and switches to Main
 * before assigning the LiveData value. currentPage and count are shared paging state across calls,
 * and a refresh resets them before the request is built. Every emission replaces the whole state,
 * so any field not set takes its default.
 */
package com.nordator.kaier.ui.exhibition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.bean.BloodBean
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.ExhibitonRepository
import com.nordator.kaier.model.response.ExhibitionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExhibitionViewModel(private val exhibitionRepository: ExhibitonRepository) : BaseViewModel() {

    /**
     * Page number sent as "current" on the next request; it advances only after a successful
     * response with non-null data.
     */
    var currentPage = 1
    var count = 0
    private val _uiState = MutableLiveData<ExhibitionUi>()
    val uiState: MutableLiveData<ExhibitionUi>
        get() = _uiState

    /**
     * Error states keep the defaults, so they carry isRefresh true and showEnd false.
     */
    data class ExhibitionUi(
        val message: String? = null,
        val bloodList: List<BloodBean>? = null,
        val exhibitionResponse: ExhibitionResponse? = null,
        val showEnd: Boolean = false,
        val isRefresh: Boolean = true,
        val hideLoading:Boolean=true,
    )

    fun getBloodList() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = exhibitionRepository.getBloodList()
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = ExhibitionUi(bloodList = result.data)
                    }
                    is KResult.Error -> {
                        _uiState.value = ExhibitionUi(message = result.exception.message)
                    }
                }
            }
        }
    }

    fun getExhibitionList(isRefresh:Boolean,bloodId:Int?,keyWord:String?){
        // The reset runs synchronously before the coroutine starts, so a refresh always requests
        // page 1.
        if(isRefresh){
            currentPage=1
            count=0
        }
        viewModelScope.launch(Dispatchers.IO) {
            val map = mutableMapOf<String, Any>()
            // A null bloodId or keyWord is left out of the query map.
            bloodId?.let { map["blood"]=it }
            keyWord?.let { map["keyword"]=it }
            map["current"]=currentPage
            map["pageSize"]=Config.PAGE_SIZE
            val result = exhibitionRepository.getExhibtionList(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        result.data?.let {
                            // With pages of 10 and total 25, count reaches 25 on the third page,
                            // so showEnd becomes true; an empty first page leaves count 0, so
                            // showEnd stays false.
                            currentPage++
                            count += it.list.size
                            // Every item has been loaded: the state with the last page also
                            // signals the end of the list
                            _uiState.value = ExhibitionUi(exhibitionResponse = it,
                                isRefresh = isRefresh, showEnd = count != 0 && count>=it.total)
                        }
                    }
                    is KResult.Error -> {
                        // On failure currentPage is left as it was, so the next call requests the
                        // same page again.
                        _uiState.value = ExhibitionUi(message = result.exception.message)
                    }
                }
            }
        }
    }

}
