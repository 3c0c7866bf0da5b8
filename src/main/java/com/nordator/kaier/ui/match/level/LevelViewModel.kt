/*
 * Fetches level and match data through LevelRepository and publishes each result as a new LevelUi
 * snapshot on one LiveData. Each public method launches a coroutine in viewModelScope on
 * Dispatchers.IO, calls one repository method, then switches to Dispatchers.Main before writing
 * _uiState. A Success fills the one LevelUi field that matches the call, an Error carries only the
 * exception message, and any other KResult emits nothing. Every emission replaces the whole
 * snapshot, so overlapping calls overwrite each other in the order they finish. currentPage and
 * currentIndex hold paging state for the booked-member and my-group lists.
 */
package com.nordator.kaier.ui.match.level

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.getProxyParams
import com.nordator.kaier.model.repository.LevelRepository
import com.nordator.kaier.model.request.ChangeGroupRequest
import com.nordator.kaier.model.request.GroupPayRequest
import com.nordator.kaier.model.response.BookedMemberResponse
import com.nordator.kaier.model.response.CreatInitResponse
import com.nordator.kaier.model.response.EntryDetailResponse
import com.nordator.kaier.model.response.ItemBean
import com.nordator.kaier.model.response.LevelGameTaskBean
import com.nordator.kaier.model.response.MatchAccountRecord
import com.nordator.kaier.model.response.MatchDetailResponse
import com.nordator.kaier.model.response.MemberEntryBean
import com.nordator.kaier.model.response.MyGroupBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository comes in through the constructor, and the mutable fields below are internal, so
 * other code in the module can read and write this state too.
 */
class LevelViewModel(internal val levelRepository: LevelRepository) :
    BaseViewModel() {
    internal val _uiState = MutableLiveData<LevelUi>()
    /**
     * Returns the same MutableLiveData as _uiState, so holders of uiState can also set values on
     * it.
     */
    val uiState: MutableLiveData<LevelUi>
        get() = _uiState
    internal var count = 0
    /**
     * The next booked-member page to request. It starts at 1, returns to 1 on a refresh, and moves
     * forward only after a successful load.
     */
    internal var currentPage = 1
    /**
     * Set to the index argument of the last successful getListBookedMember or getListMyGroup call,
     * just before the matching state is emitted, so an observer can read it together with that
     * state.
     */
    internal var currentIndex = 0
    fun getLevelGameTask(rulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // getProxyParams supplies the shared base parameters as a mutable map, and rulesId is
            // added to it as one more request parameter.
            val map = getProxyParams()
            map["rulesId"] = rulesId
            val response = levelRepository.getLevelGameTask(map)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    _uiState.value = LevelUi(levelGameTaskBeanList = response.data)
                } else if (response is KResult.Error) {
                    _uiState.value = LevelUi(message = response.exception.message)
                }
            }

        }
    }

    fun getArticle(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = levelRepository.getArticle(id)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    // The repository takes the id directly, so this call builds no parameter map.
                    _uiState.value = LevelUi(matchDetailResponse = response.data)
                } else if (response is KResult.Error) {
                    _uiState.value = LevelUi(message = response.exception.message)
                }
            }

        }
    }

    fun getListMemberEntry(mfId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["mfId"] = mfId
            val response = levelRepository.getListMemberEntry(map)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    _uiState.value = LevelUi(memberEntryBeanList = response.data)
                } else if (response is KResult.Error) {
                    _uiState.value = LevelUi(message = response.exception.message)
                }
            }

        }
    }

    fun getCreateInit(mfId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["mfId"] = mfId
            val response = levelRepository.getCreateInit(map)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    _uiState.value = LevelUi(creatInitResponse = response.data)
                } else if (response is KResult.Error) {
                    _uiState.value = LevelUi(message = response.exception.message)
                }
            }

        }
    }

    fun upload(path: String, requestCode: Int, rulesId: Int, biz: String) {
        // The loading state is set on the calling thread before the coroutine starts, so upload
        // must be called from the main thread. The next emission, success or error, has
        // showLoading false by default.
        _uiState.value = LevelUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = levelRepository.upload(path, rulesId, biz)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    // requestCode is not sent to the repository. It is echoed back beside the
                    // returned string so the observer can match the result to the request that
                    // started it.
                    _uiState.value = LevelUi(upload = response.data, uploadRequest = requestCode)
                } else if (response is KResult.Error) {
                    _uiState.value = LevelUi(message = response.exception.message)
                }
            }

        }
    }

    /**
     * type is 9 when the caller leaves it out. Both arguments go to the repository unchanged.
     */
    fun getAccountList(matchRulesId: Int, type: Int = 9) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = levelRepository.getAccountList(matchRulesId, type)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    _uiState.value = LevelUi(accountList = response.data)
                } else if (response is KResult.Error) {
                    _uiState.value = LevelUi(message = response.exception.message)
                }
            }

        }
    }

    fun submit(request: GroupPayRequest) {
        _uiState.value = LevelUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = levelRepository.submit(request)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    // Only the success flag is published. Any data in the successful response is
                    // dropped.
                    _uiState.value = LevelUi(submit = true)
                } else if (response is KResult.Error) {
                    _uiState.value = LevelUi(message = response.exception.message)
                }
            }

        }
    }

    fun getEntryDetail(entryId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the calls that use getProxyParams, this map holds only entryId and none of
            // the base parameters.
            val map = mutableMapOf<String, Any>()
            map["entryId"] = entryId
            val response = levelRepository.getEntryDetail(map)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    _uiState.value = LevelUi(entryDetailResponse = response.data)
                } else if (response is KResult.Error) {
                    _uiState.value = LevelUi(message = response.exception.message)
                }
            }

        }
    }

    fun getListItem(mfId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = mutableMapOf<String, Any>()
            map["mfId"] = mfId
            val response = levelRepository.getListItem(map)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    _uiState.value = LevelUi(itemBeanList = response.data)
                } else if (response is KResult.Error) {
                    _uiState.value = LevelUi(message = response.exception.message)
                }
            }
        }
    }

    fun getListBookedMember(isRefresh: Boolean = true, itemId: Int, index: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // A refresh starts paging again from the first page
            val page = withContext(Dispatchers.Main) {
                if (isRefresh) {
                    currentPage = 1
                }
                currentPage
            }
            val map = getProxyParams()
            map["itemId"] = itemId
            map["page"] = page
            val response = levelRepository.getListBookedMember(map)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    currentIndex = index
                    // This advances from the page captured when the request began, not from the
                    // current field. If two loads overlap, both request the same page and both
                    // store the same next value.
                    currentPage = page + 1
                    // isRefresh is passed through so the observer can tell a restarted first page
                    // from a later page.
                    _uiState.value = LevelUi(bookedMemberResponse = response.data, isRefresh = isRefresh)
                } else if (response is KResult.Error) {
                    _uiState.value = LevelUi(message = response.exception.message)
                }
            }
        }
    }

    /**
     * Unlike the booked-member list, this request is not paged. It only records index on success.
     */
    fun getListMyGroup(mfId: Int, itemId: Int, index: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["mfId"] = mfId
            map["itemId"] = itemId
            val response = levelRepository.getListMyGroup(map)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    // currentIndex tells the observer which page the groups were asked for.
                    currentIndex = index
                    _uiState.value = LevelUi(myGroupBeanList = response.data)
                } else if (response is KResult.Error) {
                    _uiState.value = LevelUi(message = response.exception.message)
                }
            }

        }
    }

    fun getListWaitChangeGroup(mfId: Int, itemId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = getProxyParams()
            map["mfId"] = mfId
            map["itemId"] = itemId
            val response = levelRepository.getListWaitChangeGroup(map)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    // The result has the same element type as myGroupBeanList but goes in its own
                    // field, so observers can tell the two lists apart.
                    _uiState.value = LevelUi(waitGroupBeanList = response.data)
                } else if (response is KResult.Error) {
                    _uiState.value = LevelUi(message = response.exception.message)
                }
            }

        }
    }

    fun postChangeMyGroup(request: ChangeGroupRequest) {
        // As in upload, this emission happens on the calling thread before the request starts.
        _uiState.value = LevelUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = levelRepository.postChangeMyGroup(request)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    // Only a change flag is published. The response payload is not used.
                    _uiState.value = LevelUi(isChange = true)
                } else if (response is KResult.Error) {
                    _uiState.value = LevelUi(message = response.exception.message)
                }
            }

        }
    }

    /**
     * One immutable snapshot per emission. Each field defaults to null, false, 0 or true, so each
     * method sets only the one or two fields it carries. showEnd and hideRefresh are never set
     * away from their defaults here. hideLoading is the only var, so an observer can change it on
     * an instance it receives.
     */
    data class LevelUi(
        val message: String? = null,
        val showEnd: Boolean = false,
        val isRefresh: Boolean = false,
        val hideRefresh: Boolean = true,
        val showLoading: Boolean = false,
        var hideLoading: Boolean = true,
        val levelGameTaskBeanList: List<LevelGameTaskBean>? = null,
        val matchDetailResponse: MatchDetailResponse? = null,
        val memberEntryBeanList: List<MemberEntryBean>? = null,
        val creatInitResponse: CreatInitResponse? = null,
        val upload: String? = null,
        val uploadRequest: Int = 0,
        val accountList: List<MatchAccountRecord>? = null,
        val submit: Boolean = false,
        val entryDetailResponse: EntryDetailResponse? = null,
        val itemBeanList: List<ItemBean>? = null,
        val bookedMemberResponse: BookedMemberResponse? = null,
        val myGroupBeanList: List<MyGroupBean>? = null,
        val waitGroupBeanList: List<MyGroupBean>? = null,
        val isChange: Boolean = false,
    )

}
