/*
 * Serves the match booking screens: it fetches booking, district, account, menu, schedule and
 * modification data, and submits or uploads booking data, through MatchRepository. Each kind of
 * request has its own LiveData stream. Each public method is called on the main thread and may
 * first post a loading snapshot. It then runs the repository call on Dispatchers.IO and switches
 * back to Main to post either the payload or the error message, wrapped in that stream's immutable
 * data class. Updates replace the whole snapshot and never edit it in place. The booking list is
 * the one stream whose coroutine is tracked, in bookListJob, so that a refresh can cancel the
 * previous load.
 */
package com.nordator.kaier.ui.match.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.getProxyParams
import com.nordator.kaier.model.bean.ClassicBookData
import com.nordator.kaier.model.bean.ClassicInit
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.model.bean.MatchBookInit
import com.nordator.kaier.model.bean.ModifyBookData
import com.nordator.kaier.model.bean.ScheduleBean
import com.nordator.kaier.model.repository.MatchRepository
import com.nordator.kaier.model.response.BookListResponse
import com.nordator.kaier.model.response.GameInfoRecord
import com.nordator.kaier.model.response.MatchAccountRecord
import com.nordator.kaier.model.response.MatchDetailResponse
import com.nordator.kaier.model.response.MenusResponse
import com.nordator.kaier.model.response.ModifyBookInitResponse
import com.nordator.kaier.model.response.ModifyDetailResponse
import com.nordator.kaier.model.response.SubmitResponse
import com.nordator.kaier.widget.city.bean.ProvinceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * matchRepository is internal rather than private, so code in the same module can reach the
 * repository through this instance.
 */
class MatchBookViewModel(
    internal val matchRepository: MatchRepository,
) :
    BaseViewModel() {
    /**
     * This backing field is internal, unlike the private ones below, so module code outside this
     * class can post list snapshots. bookList is the read-only view that observers use.
     */
    internal val _bookList = MutableLiveData<BookList>()
    val bookList: LiveData<BookList>
        get() = _bookList

    /**
     * Each private MutableLiveData here is written only by methods of this class. Its getter
     * returns the same object typed as LiveData, so observers can read it but cannot post to it.
     */
    private val _disTrictSimple = MutableLiveData<DisTrictSimple>()
    val disTrictSimple: LiveData<DisTrictSimple>
        get() = _disTrictSimple

    private val _districts = MutableLiveData<Districts>()
    val districts: LiveData<Districts>
        get() = _districts

    private val _account = MutableLiveData<Account>()
    val account: LiveData<Account>
        get() = _account

    private val _bookInit = MutableLiveData<BookInit>()
    val bookInit: LiveData<BookInit>
        get() = _bookInit


    private val _historyBookList = MutableLiveData<HistoryBookList>()
    val historyBookList: LiveData<HistoryBookList>
        get() = _historyBookList

    private val _bookInfo = MutableLiveData<BookInfo>()
    val bookInfo: LiveData<BookInfo>
        get() = _bookInfo

    private val _classicBookedInfo = MutableLiveData<ClassicBookedInfo>()
    val classicBookedInfo: LiveData<ClassicBookedInfo>
        get() = _classicBookedInfo

    private val _bookSubmit = MutableLiveData<BookSubmit>()
    val bookSubmit: LiveData<BookSubmit>
        get() = _bookSubmit

    private val _classicSubmit = MutableLiveData<ClassicSubmit>()
    val classicSubmit: LiveData<ClassicSubmit>
        get() = _classicSubmit

    private val _upload = MutableLiveData<Upload>()
    val upload: LiveData<Upload>
        get() = _upload

    private val _classicInit = MutableLiveData<ClassicInitUI>()
    val classicInit: LiveData<ClassicInitUI>
        get() = _classicInit


    private val _eliteRemaind = MutableLiveData<EliteRemaind>()
    val eliteRemaind: LiveData<EliteRemaind>
        get() = _eliteRemaind

    private val _matchDetail = MutableLiveData<MatchDetail>()
    val matchDetail: LiveData<MatchDetail>
        get() = _matchDetail

    private val _visitVideo = MutableLiveData<VisitVideo>()
    val visitVideo: LiveData<VisitVideo>
        get() = _visitVideo

    private val _querySpecify = MutableLiveData<QuerySpecify>()
    val querySpecify: LiveData<QuerySpecify>
        get() = _querySpecify

    private val _menus = MutableLiveData<Menus>()
    val menus: LiveData<Menus>
        get() = _menus

    private val _schedule = MutableLiveData<Schedule>()
    val schedule: LiveData<Schedule>
        get() = _schedule

    private val _modify = MutableLiveData<Modify>()
    val modify: LiveData<Modify>
        get() = _modify

    private val _modifySubmit = MutableLiveData<ModifySubmit>()
    val modifySubmit: LiveData<ModifySubmit>
        get() = _modifySubmit

    private val _modifyDetail = MutableLiveData<ModifyDetail>()
    val modifyDetail: LiveData<ModifyDetail>
        get() = _modifyDetail

    /**
     * Page number, starting at 1. It is internal and mutable, so code in the same module can read
     * and change it between list loads.
     */
    internal var currentPage = 1

    /**
     * Unlike the other state classes, this one carries both showLoading and hideLoading. With
     * their defaults, a plain BookList() has showLoading false and hideLoading true, so both flags
     * read as not loading.
     */
    data class BookList(
        val showLoading: Boolean = false,
        val hideLoading: Boolean = true,
        val message: String? = null,
        val matchName: String? = null,
        val loadLocal: Boolean = false,
        val bookResponse: BookListResponse? = null,
        val isRefresh: Boolean = false,
        val showEnd: Boolean = false,
    )

    /**
     * In every state class showLoading is the first parameter, so DisTrictSimple(true) builds the
     * loading snapshot with no message and no data. A result snapshot leaves showLoading false and
     * fills either message or the payload.
     */
    data class DisTrictSimple(
        val showLoading: Boolean = false,
        val message: String? = null,
        val cityListSimple: MutableList<ProvinceBean>? = null,
    )

    data class Districts(
        val showLoading: Boolean = false,
        val message: String? = null,
        val cityList: MutableList<ProvinceBean>? = null,
    )

    data class Account(
        val showLoading: Boolean = false,
        val message: String? = null,
        val records: MutableList<MatchAccountRecord>? = null,
    )

    data class BookInit(
        val showLoading: Boolean = false,
        val message: String? = null,
        val matchBookInit: MatchBookInit? = null,
    )

    data class HistoryBookList(
        val showLoading: Boolean = false,
        val message: String? = null,
        val matchBookDataList: MutableList<MatchBookData>? = null,
    )

    data class BookInfo(
        val showLoading: Boolean = false,
        val message: String? = null,
        val matchBookData: MatchBookData? = null,
    )

    data class ClassicBookedInfo(
        val showLoading: Boolean = false,
        val message: String? = null,
        val matchBookData: MatchBookData? = null,
    )

    data class BookSubmit(
        val showLoading: Boolean = false,
        val message: String? = null,
        val submit: SubmitResponse? = null,
    )

    data class ClassicSubmit(
        val showLoading: Boolean = false,
        val message: String? = null,
        val submit: SubmitResponse? = null,
    )

    /**
     * uploadRequest echoes the caller's requestCode on both success and error, so one observer can
     * tell apart several uploads that share this stream. The loading snapshot leaves it at 0.
     */
    data class Upload(
        val showLoading: Boolean = false,
        val message: String? = null,
        val upload: String? = null,
        val uploadRequest: Int = 0,
    )

    data class ClassicInitUI(
        val showLoading: Boolean = false,
        val message: String? = null,
        val classicInit: ClassicInit? = null,
    )

    data class EliteRemaind(
        val showLoading: Boolean = false,
        val message: String? = null,
        val eliteRemaind: Int? = null,
    )

    /**
     * visitCheck is non-null and defaults to false, so a loading, error or negative snapshot all
     * read false. Only showLoading and message separate them.
     */
    data class VisitVideo(
        val showLoading: Boolean = false,
        val message: String? = null,
        val visitCheck: Boolean = false,
    )

    data class QuerySpecify(
        val showLoading: Boolean = false,
        val message: String? = null,
        val specifyUrl: String? = null,
    )

    data class MatchDetail(
        val showLoading: Boolean = false,
        val message: String? = null,
        val gameInfoList: MutableList<GameInfoRecord>? = null,
        val matchDetail: MatchDetailResponse? = null,
    )

    data class Menus(
        val showLoading: Boolean = false,
        val message: String? = null,
        val menus: MenusResponse? = null,
    )

    data class Schedule(
        val showLoading: Boolean = false,
        val message: String? = null,
        val list: MutableList<ScheduleBean>? = null,
    )

    data class Modify(
        val showLoading: Boolean = false,
        val message: String? = null,
        val data: ModifyBookInitResponse? = null,
    )

    /**
     * submit defaults to false and is set to true only by a successful modifyBookSubmit; the
     * response payload itself is not kept.
     */
    data class ModifySubmit(
        val showLoading: Boolean = false,
        val message: String? = null,
        val submit: Boolean = false,
    )

    data class ModifyDetail(
        val showLoading: Boolean = false,
        val message: String? = null,
        val detail: ModifyDetailResponse? = null,
    )

    /**
     * The loading snapshot is set synchronously before the launch, so this must be called on the
     * main thread, as LiveData.setValue requires. matchRulesId and type go to the repository as
     * separate arguments, not as a params map.
     */
    fun getAccount(matchRulesId: Int, type: Int) {
        _account.value = Account(true)
        // viewModelScope ties the coroutine to this ViewModel, so clearing the ViewModel cancels
        // the request and the Main-thread post that follows it.
        viewModelScope.launch(Dispatchers.IO) {
            val result = matchRepository.getMatchAccount(matchRulesId, type)
            // The switch back to Main is needed because the result is set through value, which is
            // only allowed on the main thread.
            withContext(Dispatchers.Main) {
                // Only Success and Error are handled. Any other KResult posts nothing and leaves
                // the loading snapshot in place.
                if (result is KResult.Success) {
                    // toMutableList gives the snapshot its own new list. Null data stays null
                    // instead of becoming an empty list, so a null Success looks the same as a
                    // default Account.
                    _account.value = Account(records = result.data?.toMutableList())
                } else if (result is KResult.Error) {
                    _account.value = Account(message = result.exception.message)
                }
            }
        }

    }

    fun getHistoryBookList() {
        _historyBookList.value = HistoryBookList(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = matchRepository.getHistoryBookList()
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _historyBookList.value = HistoryBookList(matchBookDataList = result.data?.toMutableList())
                } else if (result is KResult.Error) {
                    _historyBookList.value = HistoryBookList(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Starts from the mutable map returned by getProxyParams() and adds rulesId. The request
     * therefore carries whatever that map already holds, plus this rule id.
     */
    fun getBookInit(rulesId: Int) {
        _bookInit.value = BookInit(true)
        viewModelScope.launch(Dispatchers.IO) {
            val params = getProxyParams()
            params["rulesId"] = rulesId
            val result = matchRepository.getBookInit(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _bookInit.value = BookInit(matchBookInit = result.data)
                } else if (result is KResult.Error) {
                    _bookInit.value = BookInit(message = result.exception.message)
                }
            }
        }
    }


    /**
     * No loading snapshot is posted here, so observers get a single update: either the booking
     * data or the error message.
     */
    fun getBookInfo(matchRulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = getProxyParams()
            params["rulesId"] = matchRulesId
            val result = matchRepository.getBookInfo(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _bookInfo.value = BookInfo(matchBookData = result.data)
                } else if (result is KResult.Error) {
                    _bookInfo.value = BookInfo(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Same single-update flow as getBookInfo, but on a separate stream, so classic and regular
     * booking info can be observed independently.
     */
    fun getClassicBookedInfo(matchRulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = getProxyParams()
            params["rulesId"] = matchRulesId
            val result = matchRepository.getClassicBookedInfo(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _classicBookedInfo.value = ClassicBookedInfo(matchBookData = result.data)
                } else if (result is KResult.Error) {
                    _classicBookedInfo.value = ClassicBookedInfo(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Fetches the short district list into its own stream. getDistricts fills a separate stream,
     * so both lists can be loaded and observed without overwriting each other.
     */
    fun getDisTrictSimple() {
        _disTrictSimple.value = DisTrictSimple(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = matchRepository.getDisTrictSimple()
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _disTrictSimple.value = DisTrictSimple(cityListSimple = result.data?.toMutableList())
                } else if (result is KResult.Error) {
                    _disTrictSimple.value = DisTrictSimple(message = result.exception.message)
                }
            }
        }
    }

    fun getDistricts() {
        _districts.value = Districts(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = matchRepository.getDistricts()
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _districts.value = Districts(cityList = result.data?.toMutableList())
                } else if (result is KResult.Error) {
                    _districts.value = Districts(message = result.exception.message)
                }
            }
        }
    }

    /**
     * The loading snapshot is posted before the conversion below runs, so observers see it even
     * when no request ends up being sent.
     */
    fun matchBookSubmit(matchBookData: MatchBookData) {
        _bookSubmit.value = BookSubmit(true)
        viewModelScope.launch(Dispatchers.IO) {

            // toSubmitUI runs on the IO dispatcher. If it returns null, no request is sent and
            // nothing more is posted, so bookSubmit keeps the loading snapshot set above.
            matchBookData.toSubmitUI()?.let {
                val result =
                    matchRepository.matchBookSubmit(it)
                withContext(Dispatchers.Main) {
                    if (result is KResult.Success) {
                        _bookSubmit.value = BookSubmit(submit = result.data)
                    } else if (result is KResult.Error) {
                        _bookSubmit.value = BookSubmit(message = result.exception.message)
                    }
                }
            }

        }
    }

    /**
     * Same flow as matchBookSubmit, but with ClassicBookData and the classicSubmit stream. A null
     * from toSubmitUI likewise sends nothing and leaves the loading snapshot posted.
     */
    fun classicSubmit(classicBookData: ClassicBookData) {
        _classicSubmit.value = ClassicSubmit(true)
        viewModelScope.launch(Dispatchers.IO) {

            classicBookData.toSubmitUI()?.let {
                val result =
                    matchRepository.classicSubmit(it)
                withContext(Dispatchers.Main) {
                    if (result is KResult.Success) {
                        _classicSubmit.value = ClassicSubmit(submit = result.data)
                    } else if (result is KResult.Error) {
                        _classicSubmit.value = ClassicSubmit(message = result.exception.message)
                    }
                }
            }

        }
    }

    /**
     * path, rulesId and biz go straight to the repository. requestCode is never sent and is only
     * echoed back. For example, a failing upload(p, 2, 7, b) posts Upload(message = error,
     * uploadRequest = 2).
     */
    fun upload(path: String, requestCode: Int, rulesId: Int, biz: String) {
        _upload.value = Upload(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = matchRepository.upload(path, rulesId, biz)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _upload.value = Upload(upload = result.data, uploadRequest = requestCode)
                } else if (result is KResult.Error) {
                    _upload.value = Upload(message = result.exception.message, uploadRequest = requestCode)
                }
            }
        }
    }

    /**
     * Builds a fresh map instead of calling getProxyParams(), so the request carries rulesId
     * alone.
     */
    fun checkVisitVideo(matchRulesId: Int) {
        _visitVideo.value = VisitVideo(true)
        viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any>()
            params["rulesId"] = matchRulesId
            val result = matchRepository.checkVisitVideo(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    // Comparing with true turns a null payload into false: null data gives
                    // visitCheck false, and true gives true.
                    _visitVideo.value = VisitVideo(visitCheck = result.data == true)
                } else if (result is KResult.Error) {
                    _visitVideo.value = VisitVideo(message = result.exception.message)
                }
            }
        }
    }

    /**
     * The key here is id rather than rulesId. Only matchDetail is filled, so gameInfoList stays
     * null in snapshots from this method, and no loading snapshot is posted first.
     */
    fun getMatchDetail(matchId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = getProxyParams()
            params["id"] = matchId
            val result = matchRepository.getMatchDetail(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _matchDetail.value = MatchDetail(matchDetail = result.data)
                } else if (result is KResult.Error) {
                    _matchDetail.value = MatchDetail(message = result.exception.message)
                }
            }
        }
    }

    /**
     * No loading snapshot is posted. The rule id is added to the getProxyParams() map and the
     * menus payload is passed through unchanged.
     */
    fun getMenus(rulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = getProxyParams()
            params["rulesId"] = rulesId
            val result = matchRepository.getMenus(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _menus.value = Menus(menus = result.data)
                } else if (result is KResult.Error) {
                    _menus.value = Menus(message = result.exception.message)
                }
            }
        }
    }

    /**
     * The parameter is named id but is sent under the rulesId key. Like getMenus, this posts only
     * the final result.
     */
    fun getClassicInit(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = getProxyParams()
            params["rulesId"] = id
            val result = matchRepository.getClassicInit(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _classicInit.value = ClassicInitUI(classicInit = result.data)
                } else if (result is KResult.Error) {
                    _classicInit.value = ClassicInitUI(message = result.exception.message)
                }
            }
        }
    }

    /**
     * The payload is posted as specifyUrl without any checking, so a Success with null data posts
     * a snapshot with neither URL nor message.
     */
    fun querySpecify(rulesId: Int) {
        _querySpecify.value = QuerySpecify(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = matchRepository.querySpecify(mutableMapOf<String, Any>().apply {
                put("rulesId", rulesId)
            })
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _querySpecify.value = QuerySpecify(specifyUrl = result.data)
                } else if (result is KResult.Error) {
                    _querySpecify.value = QuerySpecify(message = result.exception.message)
                }
            }
        }
    }

    /**
     * eliteRemaind stays an Int?, so a Success with null data posts null rather than zero. The map
     * holds rulesId only.
     */
    fun getEliteRemaind(rulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = matchRepository.getEliteRemaind(mutableMapOf<String, Any>().apply {
                put("rulesId", rulesId)
            })
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _eliteRemaind.value = EliteRemaind(eliteRemaind = result.data)
                } else if (result is KResult.Error) {
                    _eliteRemaind.value = EliteRemaind(message = result.exception.message)
                }
            }
        }
    }

    /**
     * The schedule list is copied with toMutableList when present. No loading snapshot is posted.
     */
    fun getSchedule(rulesId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = matchRepository.getSchedule(mutableMapOf<String, Any>().apply {
                put("rulesId", rulesId)
            })
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _schedule.value = Schedule(list = result.data?.toMutableList())
                } else if (result is KResult.Error) {
                    _schedule.value = Schedule(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Holds the most recent list-loading coroutine. It is replaced on every getBookList call,
     * whether or not that call is a refresh.
     */
    private var bookListJob: Job? = null
    /**
     * 加载预约表
     * @param isRefresh 是否刷新
     * @param isElite 是否精英赛
     * @param matchRulesId 赛事规则id
     */
    fun getBookList(
        isRefresh: Boolean = true,
        matchRulesId: Int,
        memberName: String = "",
        isElite: Boolean = false,
    ) {
        // A refresh cancels the previous job, which stops at its next cancellable suspension, but
        // a non-refresh call lets it keep running. Example: load-more A, then load-more B, leaves
        // both running with bookListJob = B; a following refresh cancels only B, and A can still
        // finish and post.
        if (isRefresh) bookListJob?.cancel()
        // The arguments are passed in the order isRefresh, isElite, matchRulesId, memberName,
        // which differs from this method's own parameter order.
        bookListJob = viewModelScope.launch(Dispatchers.IO) { fetchBookList(isRefresh, isElite, matchRulesId, memberName) }
    }

    /**
     * Counter starting at 0. It is internal and mutable, so code in the same module can read and
     * update it.
     */
    internal var count = 0

    /**
     * Sends a fresh map holding only id, not the getProxyParams() map, and posts no loading
     * snapshot.
     */
    fun getModifyBookInit(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = matchRepository.getModifyBookInit(mutableMapOf<String, Any>().apply {
                put("id", id)
            })
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _modify.value = Modify(data = result.data)
                } else if (result is KResult.Error) {
                    _modify.value = Modify(message = result.exception.message)
                }
            }
        }
    }

    /**
     * modifyBookData goes to the repository unchanged, with no toSubmitUI step, unlike the other
     * two submit methods. Success posts submit = true and drops the payload.
     */
    fun modifyBookSubmit(modifyBookData: ModifyBookData) {
        _modifySubmit.value = ModifySubmit(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                matchRepository.modifyBookSubmit(modifyBookData)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _modifySubmit.value = ModifySubmit(submit = true)
                } else if (result is KResult.Error) {
                    _modifySubmit.value = ModifySubmit(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Posts a loading snapshot, then sends applyId on top of the getProxyParams() map. The detail
     * payload is posted unchanged, or the error message on failure.
     */
    fun getModifyDetail(applyId: Int) {
        _modifyDetail.value = ModifyDetail(true)
        viewModelScope.launch(Dispatchers.IO) {
            val params = getProxyParams()
            params["applyId"] = applyId
            val result = matchRepository.getModifyDetail(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _modifyDetail.value = ModifyDetail(detail = result.data)
                } else if (result is KResult.Error) {
                    _modifyDetail.value = ModifyDetail(message = result.exception.message)
                }
            }
        }
    }
}
