/*
 * Backs a screen that loads game, check, pigeon, group, detail and account lists and uploads
 * images and submits records, all through one SpecifyRepository. Each public method launches a
 * coroutine on the IO dispatcher, makes one repository call, switches back to the main thread, and
 * replaces the whole uiState with a new SpecifyUi. That SpecifyUi holds only that call's data or
 * error message. Because every emission resets all other fields to their defaults, observers must
 * handle each emission on its own rather than read earlier fields. Calls are not ordered against
 * each other, so when several run at once, whichever finishes last sets the state.
 */
package com.nordator.kaier.ui.match.specify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.getProxyParams
import com.nordator.kaier.model.bean.CommonPigeonBean
import com.nordator.kaier.model.bean.SpecifyGroupBean
import com.nordator.kaier.model.repository.SpecifyRepository
import com.nordator.kaier.model.request.SpecifyCommitRequest
import com.nordator.kaier.model.response.MatchAccountRecord
import com.nordator.kaier.model.response.SpecifyCheckBean
import com.nordator.kaier.model.response.SpecifyDetail
import com.nordator.kaier.model.response.SpecifyGameBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SpecifyViewModel(private val specifyRepository: SpecifyRepository) : BaseViewModel() {

    /**
     * Only one or two fields are set per emission. The defaults hidingLoading = true and
     * showLoading = false mean any result or error emission also ends a loading dialog started by
     * upload or submit.
     */
    data class SpecifyUi(
        val message: String? = null,
        val gameList: List<SpecifyGameBean>? = null,
        val checkList: List<SpecifyCheckBean>? = null,
        val pigeonList: List<CommonPigeonBean>? = null,
        val groupList: List<SpecifyGroupBean>? = null,
        val accountList: List<MatchAccountRecord>? = null,
        val hidingLoading: Boolean = true, val showLoading: Boolean = false,//网络请求弹窗加载
        val uploadRequest: Int = 0, val upload: String? = null,
        val submit: Boolean = false,//提交状态
        val specifyDetail: SpecifyDetail? = null//指定详情
    )

    private val _uiState = MutableLiveData<SpecifyUi>()
    /**
     * Returns the same instance as _uiState, typed as MutableLiveData.
     */
    val uiState: MutableLiveData<SpecifyUi>
        get() = _uiState


    fun getSpecifyGameList(rulesId: Int) {
        // Assigning LiveData.value must happen on the main thread, so the network call runs on IO
        // and the result is posted back through withContext(Dispatchers.Main).
        viewModelScope.launch(Dispatchers.IO) {
            // The map returned by getProxyParams() is the receiver here, so put adds to it, and
            // this, passed to the repository, is that same map.
            getProxyParams().apply {
                put("rulesId", rulesId)
                val result = specifyRepository.getSpecifyGameList(this)
                withContext(Dispatchers.Main) {
                    // The when covers both KResult cases, so every finished call sets some state.
                    when (result) {
                        is KResult.Error -> {
                            // exception.message can be null, giving a state whose fields are all
                            // null or default.
                            _uiState.value = SpecifyUi(message = result.exception.message)
                        }
                        is KResult.Success -> {
                            _uiState.value = SpecifyUi(
                                gameList = result.data
                            )
                        }
                    }
                }
            }
        }
    }

    //上传图片
    fun upload(path: String, requestCode: Int, rulesId: Int, biz: String) {
        // This is set synchronously on the caller's thread before the coroutine starts, so upload
        // must be called from the main thread.
        _uiState.value = SpecifyUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            // The media type is always image/png, whatever the file's real format. The file is
            // only read when the request body is written.
            val requestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
            val bodyMap = mutableMapOf<String, RequestBody>()
            // Plain fields go as text/plain parts keyed by name. The integer rulesId is sent as
            // its decimal string, for example 12 becomes "12".
            bodyMap["rulesId"] = rulesId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            bodyMap["biz"] = biz.toRequestBody("text/plain".toMediaTypeOrNull())
            // The file goes in the form field "file", using the last segment of the path as the
            // filename.
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            val result = specifyRepository.upload(part, bodyMap)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // If the upload succeeds with null data, the state still carries the
                        // request code, with upload left null.
                        _uiState.value =
                            SpecifyUi(uploadRequest = requestCode, upload = result.data)
                    }
                    is KResult.Error -> {
                        // An error without a message still sets a state, with message left null.
                        _uiState.value =
                            SpecifyUi(
                                message = result.exception.message
                            )
                    }
                }
            }
        }
    }

    fun submit(request: SpecifyCommitRequest) {
        // Like upload, this shows loading immediately and so needs to be called on the main
        // thread.
        _uiState.value = SpecifyUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = specifyRepository.submit(request)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Error -> {
                        _uiState.value = SpecifyUi(message = result.exception.message)
                    }
                    is KResult.Success -> {
                        // submit = true is the only success signal. No response data is kept.
                        _uiState.value = SpecifyUi(
                            submit = true
                        )
                    }
                }
            }
        }
    }

    fun getSpecifyCheckList(gameKingId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            getProxyParams().apply {
                // The check list is requested by the gameKingId key alone, added to the proxy
                // parameter map.
                put("gameKingId", gameKingId)
                val result = specifyRepository.getSpecifyCheckList(this)
                withContext(Dispatchers.Main) {
                    when (result) {
                        is KResult.Error -> {
                            _uiState.value = SpecifyUi(message = result.exception.message)
                        }
                        is KResult.Success -> {
                            _uiState.value = SpecifyUi(
                                checkList = result.data
                            )
                        }
                    }
                }
            }
        }
    }

    fun getSpecifyPigeonList(specifyGameId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            getProxyParams().apply {
                // The pigeon list is keyed by specifyGameId on top of the proxy parameters.
                put("specifyGameId", specifyGameId)
                val result = specifyRepository.getSpecifyPigeonList(this)
                withContext(Dispatchers.Main) {
                    when (result) {
                        is KResult.Error -> {
                            _uiState.value = SpecifyUi(message = result.exception.message)
                        }
                        is KResult.Success -> {
                            _uiState.value = SpecifyUi(
                                pigeonList = result.data
                            )
                        }
                    }
                }
            }
        }
    }

    fun getSpecifyGroupList(specifyGameId: Int, ringNumList: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // This builds a fresh map instead of starting from getProxyParams(), so only the two
            // entries below are sent.
            val params = mutableMapOf<String, Any>()
            // The specifyGameId argument is sent under the key gameKingId.
            params["gameKingId"] = specifyGameId
            // The ring number list is put into the map as a List. How it is encoded is left to the
            // repository.
            params["ringNumList"] = ringNumList
            val result = specifyRepository.getSpecifyGroupList(params)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Error -> {
                        _uiState.value = SpecifyUi(message = result.exception.message)
                    }
                    is KResult.Success -> {
                        _uiState.value = SpecifyUi(
                            groupList = result.data
                        )
                    }
                }
            }
        }
    }


    /*
    * 获取指定详情
    * @param specifyId:指定id
    * */
    fun getSpecifyDetail(specifyId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any>()
            // The detail request carries only specifyId.
            params["specifyId"] = specifyId
            val result = specifyRepository.getSpecifyDetail(params)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Error -> _uiState.value = SpecifyUi(message = result.exception.message)
                    is KResult.Success -> _uiState.value = SpecifyUi(specifyDetail = result.data)
                }
            }
        }
    }

    /*
    * 获取帐号列表
    * @param matchRulesId:赛事id
    * @param type:为1或2时查询账号类型7，否则为4
    * */
    fun getAccountList(matchRulesId: Int, type: Int) {
        // The type is mapped before the coroutine starts. For example, type 1 or 2 gives 7, while
        // type 0, 3 or any other value gives 4.
        val accountType = when (type) {
            1, 2 -> 7
            else -> 4
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Both integers are passed straight to the repository, with no parameter map.
            val result = specifyRepository.getMatchAccountList(matchRulesId, accountType)
            withContext(Dispatchers.Main) {
                // The branch order differs from the other methods, but both outcomes are still
                // covered.
                when (result) {
                    is KResult.Success -> _uiState.value = SpecifyUi(accountList = result.data)
                    is KResult.Error -> _uiState.value = SpecifyUi(message = result.exception.message)
                }
            }
        }
    }
}
