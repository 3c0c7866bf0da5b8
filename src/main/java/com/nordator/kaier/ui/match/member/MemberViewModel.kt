/*
 * Loads a paged member list and match betting statistics through MemberRepository and publishes
 * each outcome as a MemberUi on one LiveData. Every request runs the repository call on the IO
 * dispatcher, then switches to Main before assigning the state. currentPage and count persist
 * between list calls, so a refresh call resets them and later calls continue from the next page.
 */
package com.nordator.kaier.ui.match.member

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.getProxyParams
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.model.bean.MemberInfoBean
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.constant.PROXY_TAG
import com.nordator.kaier.model.repository.MemberRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MemberViewModel(private val memberRepository: MemberRepository) : BaseViewModel() {
    private val _uiState = MutableLiveData<MemberUi>()
    /**
     * Exposes the same MutableLiveData object as _uiState. Each assignment replaces the whole
     * previous state rather than merging fields.
     */
    val uiState: MutableLiveData<MemberUi> = _uiState
    /**
     * The 1-based page number sent with the next list request.
     */
    private var currentPage = 1

    // 已加载的记录数
    private var count = 0
    fun getMemberInfoList(refresh: Boolean, sysUserId: Int, baseShedId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The reset runs inside the coroutine, before the params are built, so a refresh
            // always requests page 1.
            if (refresh) {
                currentPage = 1
                count = 0
            }
            val params: MutableMap<String, Any?> = mutableMapOf()
            params["sysUserId"] = sysUserId
            params["baseShedId"] = baseShedId
            params["current"] = currentPage
            params["pageSize"] = Config.PAGE_SIZE
            val result = memberRepository.getMemberInfo(params)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        result.data?.let {
                            // The counters advance only on success with non-null data, so after an
                            // error a retry requests the same page again.
                            currentPage += 1
                            // With pageSize 10 and total 25, count reaches 25 after three pages
                            // and showEnd becomes true. The count != 0 check keeps an empty first
                            // page with total 0 from showing the end marker.
                            count += it.records.size
                            // 没有更多数据: the page itself carries the end flag
                            _uiState.value = MemberUi(memberList = it.records, isRefresh = refresh, hideLoading = true,
                                showEnd = count != 0 && count >= it.total)
                        }
                    }

                    is KResult.Error -> {
                        // An error state has no list, so isRefresh and showEnd stay false.
                        _uiState.value = MemberUi(message = result.exception.message, hideLoading = true)
                    }
                }
            }
        }
    }

    //盘口下注统计
    fun getClassicInfo(matchRulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = getProxyParams()
            params["rulesId"] = matchRulesId
            // The map from getProxyParams selects the call: the Des variant when its proxy entry
            // equals PROXY_TAG, the plain one otherwise.
            val result: KResult<MatchBookData?> = if (params["proxy"] != PROXY_TAG) {
                memberRepository.getClassicBookedInfo(params)
            } else {
                memberRepository.getClassicBookedDesInfo(params)
            }
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // A success with null data still posts a state in which every field has
                        // its default value.
                        _uiState.value = MemberUi(matchBookData = result.data)
                    }

                    is KResult.Error -> {
                        _uiState.value = MemberUi(message = result.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Same flow as getClassicInfo, but it calls getBookInfo or getBookDesInfo.
     */
    fun getBookInfo(matchRulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = getProxyParams()
            params["rulesId"] = matchRulesId
            val result: KResult<MatchBookData?> = if (params["proxy"] != PROXY_TAG) {
                memberRepository.getBookInfo(params)
            } else {
                memberRepository.getBookDesInfo(params)
            }
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = MemberUi(matchBookData = result.data)
                    }

                    is KResult.Error -> {
                        _uiState.value = MemberUi(message = result.exception.message)
                    }
                }
            }
        }
    }

    /**
     * One UI snapshot. A null field means that this update does not carry that data.
     */
    data class MemberUi(
        val memberList: List<MemberInfoBean>? = null,
        val message: String? = null,
        val showEnd: Boolean = false,
        val isRefresh: Boolean = false,
        val hideLoading: Boolean? = null,
        val matchBookData: MatchBookData? = null, // 经典、订单、冠军玩法下注数据
    )
}
