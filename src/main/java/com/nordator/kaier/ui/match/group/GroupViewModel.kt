/*
 * Fetches group game lists, team details and paged book lists from GroupRepository, and submits
 * join requests. Each outcome is published as a brand-new GroupUi snapshot on one LiveData, so any
 * field a call does not set falls back to its default. Book paging keeps currentPage and count
 * across calls. A refresh cancels the running page job and resets both before it builds its
 * request.
 */
package com.nordator.kaier.ui.match.group

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.bean.GroupGameInfo
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.GroupRepository
import com.nordator.kaier.model.request.GroupJoinRequest
import com.nordator.kaier.model.response.GroupBookBean
import com.nordator.kaier.model.response.GroupGameInfoResponse
import com.nordator.kaier.getProxyParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupViewModel(
    private val groupRepository: GroupRepository
) : BaseViewModel() {

    /**
     * Backing store for statUi. Every method replaces the whole GroupUi instead of copying the
     * previous one.
     */
    private val _stateUi = MutableLiveData<GroupUi>()
    val statUi: MutableLiveData<GroupUi>
        get() = _stateUi
    /**
     * Next page to request. It is reset to 1 on refresh and advances only after a successful page
     * with non-null data.
     */
    private var currentPage = 1
    /**
     * Running number of books received since the last refresh. It is compared with the server
     * total to decide showEnd.
     */
    private var count = 0
    /**
     * Latest book-list coroutine, kept so that a refresh can cancel a load that is still in
     * flight.
     */
    private var pageJob: Job? = null

    data class GroupUi(
        val message: String? = null,
        val hideLoading: Boolean = false,
        val showLoading: Boolean? = false,
        val teamList: List<GroupGameInfo>? = null,
        val groupGameInfo: GroupGameInfoResponse? = null,
        val submit: Boolean = false,
        val isRefresh: Boolean = false,
        val showEnd: Boolean = false,
        val groupBookList: List<GroupBookBean>? = null
    )

    /**
     * Sets hideLoading on both success and error, so the screen drops its spinner either way.
     */
    fun getGroupGameList(rulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val hashParams = getProxyParams()
            hashParams["rulesId"] = rulesId
            val result = groupRepository.getGroupGameList(hashParams)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _stateUi.value = GroupUi(teamList = result.data, hideLoading = true)
                } else if (result is KResult.Error) {
                    _stateUi.value = GroupUi(result.exception.message, hideLoading = true)
                }
            }
        }
    }

    fun getGroupInfo(teamId: Int) {
        // Publishes the loading state synchronously, before the request is launched.
        _stateUi.value = GroupUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val hashParams = getProxyParams()
            hashParams["teamId"] = teamId
            val result = groupRepository.getGroupInfo(hashParams)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _stateUi.value = GroupUi(groupGameInfo = result.data, showLoading = null)
                } else if (result is KResult.Error) {
                    _stateUi.value = GroupUi(result.exception.message)
                }
            }
        }
    }

    fun submitGroup(groupRequest: GroupJoinRequest) {
        _stateUi.value = GroupUi(showLoading = true)
        // No dispatcher is given, so this coroutine starts on viewModelScope's main dispatcher.
        viewModelScope.launch {
            val result = groupRepository.submitGroup(groupRequest)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _stateUi.value = GroupUi(submit = true)
                    }
                    is KResult.Error -> {
                        _stateUi.value = GroupUi(result.exception.message)
                    }
                }
            }
        }
    }

    fun getGroupBookList(
        showLoading: Boolean = false,
        isRefresh: Boolean = false,
        key: String,
        rulesId: Int?
    ) {
        _stateUi.value = GroupUi(showLoading = showLoading)
        // Cancelling first keeps a stale page from arriving after the list has been reset.
        if (isRefresh) pageJob?.cancel()
        pageJob = viewModelScope.launch {
            if (isRefresh) {
                currentPage = 1
                count = 0
            }
            val hashParams = mutableMapOf<String, Any?>().apply {
                put("current", currentPage)
                put("pageSize", Config.PAGE_SIZE)
                put("keyword", key)
                rulesId?.let { put("rulesId", it) }
            }
            val result = withContext(Dispatchers.IO) { groupRepository.getBookList(hashParams) }
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    result.data?.let {
                        // Example: if the first page returns 10 of a total of 25, count becomes 10
                        // and showEnd is false. After 25 items, 25 >= 25 sets it true. The count
                        // != 0 check keeps an empty result with total 0 from showing the end.
                        currentPage++
                        count += it.list.size
                        _stateUi.value =
                            GroupUi(
                                groupBookList = it.list,
                                showLoading = false,
                                isRefresh = isRefresh,
                                // all items loaded: the page itself carries the end
                                showEnd = count != 0 && count >= it.total
                            )
                    } ?: run { _stateUi.value = GroupUi(isRefresh = isRefresh) }
                } else if (result is KResult.Error) {
                    // On error the counters are left alone, so the next call asks for the same
                    // page again.
                    _stateUi.value = GroupUi(result.exception.message, showLoading = false)
                }
            }
        }
    }
}
