/*
 * Loads agent sheds, paged agent members and a selectable agent list through AgentRepository,
 * publishing each outcome as a new AgentUi on uiState. Every request runs its repository call on
 * the IO dispatcher and switches to Main before setting the LiveData value. Member paging state
 * (currentPage, count, memberJob) carries over between calls; a refresh resets it and cancels the
 * in-flight member request before fetching again.
 */
package com.nordator.kaier.ui.mine.agent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.bean.AgentBean
import com.nordator.kaier.model.bean.AgentShedInfo
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.AgentRepository
import com.nordator.kaier.model.response.AgentMemberRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProxyViewModel(private val agentRepository: AgentRepository) : BaseViewModel() {
    private val _uiState = MutableLiveData<AgentUi>()
    val uiState: MutableLiveData<AgentUi> = _uiState

    private var currentPage: Int = 1
    /**
     * Running total of member records loaded since the last refresh, compared with the server's
     * total to decide showEnd.
     */
    private var count: Int = 0
    private var memberJob: Job? = null
    fun getAgentShedList() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = agentRepository.getAgentShedList()
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = AgentUi(agentShedList = result.data, hideLoading = true)

                    }
                    is KResult.Error -> {
                        _uiState.value = AgentUi(message = result.exception.message, hideLoading = true)
                    }
                }
            }
        }
    }


    fun getAgentMemberList(refresh: Boolean, baseShedId: Int, keyword: String) {
        if (refresh) {
            // Cancelling keeps a stale page from an earlier query from being applied after the
            // page and count reset.
            memberJob?.cancel()
            currentPage = 1
            count = 0
        }
        // Captured before launching so the query uses the page current at call time; currentPage
        // only advances on success, so after an error the next call asks for the same page again.
        val page = currentPage
        memberJob = viewModelScope.launch(Dispatchers.IO) {
            val queryMap = mutableMapOf<String, Any>()
            queryMap["shedId"] = baseShedId
            queryMap["current"] = page
            queryMap["keyword"] = keyword
            queryMap["pageSize"] = Config.PAGE_SIZE
            val result = agentRepository.getMemberList(queryMap)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // When data is null nothing is emitted, so the UI gets no hideLoading for
                        // that call.
                        result.data?.let {
                            // With total 25 and pages of 10, 10 and 5 records, count goes 10, 20,
                            // 25 and showEnd goes false, false, true; an empty first result with
                            // total 0 leaves count at 0, so showEnd stays false.
                            currentPage++
                            count += it.list.size
                            // all records loaded: the page itself tells the UI there is nothing
                            // more to page in
                            _uiState.value = AgentUi(
                                agentMemberList = it.list,
                                isRefresh = refresh,
                                showEnd = count != 0 && count >= it.total,
                                hideLoading = true
                            )
                        }
                    }
                    is KResult.Error -> {
                        _uiState.value = AgentUi(message =  result.exception.message, hideLoading = true)
                    }
                }
            }
        }
    }

    fun getAgentSelectList(keyword: String, baseShedId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val queryMap = mutableMapOf<String, Any>()
            queryMap["baseShedId"] = baseShedId
            queryMap["type"] = "2"
            queryMap["chineseName"] = keyword
            val result = agentRepository.getAgentSelectList(queryMap)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // hideLoading stays null and isRefresh keeps its default of true here;
                        // agentSelectList is null when data is null.
                        _uiState.value = AgentUi(agentSelectList = result.data?.records)
                    }
                    is KResult.Error -> {
                        _uiState.value = AgentUi(message = result.exception.message)
                    }
                }


            }
        }
    }

    /**
     * Each emission is a whole new instance, so every field not set is at its default; observers
     * tell responses apart by which list or message is non-null.
     */
    data class AgentUi (
        val agentShedList: List<AgentShedInfo>? = null,
        val agentMemberList: List<AgentMemberRecord>? = null,
        val agentSelectList: List<AgentBean>? = null,
        val message: String? = null,
        val showEnd: Boolean = false,
        val isRefresh: Boolean = true,
        val hideLoading: Boolean? = null
    )
}
