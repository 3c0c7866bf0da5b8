/*
 * Loads and submits game-account transfer data by forwarding each request to the repository and
 * publishing the outcome as an immutable state object on its own LiveData. Each public method
 * follows the same order: it sets a loading state synchronously, starts a coroutine on the IO
 * dispatcher for the repository call, then switches back to Main to post either the result or the
 * exception message. Every post replaces the whole state object, so observers see one of three
 * shapes per request: loading, data, or message. The two game-list requests share one LiveData,
 * while every other request has its own.
 */
package com.nordator.kaier.ui.mine.myaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.bean.TransferBookData
import com.nordator.kaier.model.repository.MyAccountRepository
import com.nordator.kaier.model.response.BookInfoBean
import com.nordator.kaier.model.response.TransferInfoResponse
import com.nordator.kaier.model.response.TransferResponse
import com.nordator.kaier.widget.city.bean.ProvinceBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no request state of its own beyond the LiveData below, so repeated calls to the same
 * method simply race, and whichever response is posted last wins.
 */
class TransferViewModel(private val mRepository: MyAccountRepository): BaseViewModel() {

    /**
     * Written by both getListOutGame and getListInGame, so an observer cannot tell from the value
     * alone which of the two lists it received.
     */
    private val _transferUi = MutableLiveData<TransferUi>()
    val transfer: MutableLiveData<TransferUi>
        get() {
            return _transferUi
        }

    private val _transferInfo = MutableLiveData<TransferInfoUi>()
    val transferInfo: MutableLiveData<TransferInfoUi>
        get() {
            return _transferInfo
        }

    /**
     * Besides the loading flag, carries the uploaded result together with the caller's request
     * code.
     */
    private val _upload = MutableLiveData<Upload>()
    val upload: MutableLiveData<Upload>
        get() {
            return _upload
        }


    private val _transferCommit = MutableLiveData<TransferCommitUi>()
    val transferCommit: MutableLiveData<TransferCommitUi>
        get() {
            return _transferCommit
        }

    private val _disTrictSimple = MutableLiveData<DisTrictSimple>()
    val disTrictSimple: LiveData<DisTrictSimple>
        get() = _disTrictSimple

    private val _districts = MutableLiveData<Districts>()
    val districts: LiveData<Districts>
        get() = _districts


    private val _transferModify = MutableLiveData<TransferModify>()
    val transferModify: LiveData<TransferModify>
        get() = _transferModify

    fun getListOutGame(){
        // Assigning value directly rather than posting it means this method, like every other
        // public method here, must be called on the main thread.
        _transferUi.value = TransferUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            when(val result = mRepository.getListOutGame()){
                is KResult.Success -> {
                    withContext(Dispatchers.Main){
                        // On success with null data nothing is posted, so the observer is left
                        // holding the loading state from the line above.
                        result.data?.let {
                            _transferUi.value = TransferUi(list = it)
                        }
                    }
                }
                is KResult.Error -> {
                    withContext(Dispatchers.Main){
                        // The message is null when the exception carries no message, which leaves
                        // a state with no loading, no list and no text.
                        _transferUi.value = TransferUi(message = result.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Mirrors getListOutGame step for step but calls the in-game endpoint; it posts into the same
     * LiveData.
     */
    fun getListInGame() {
        _transferUi.value = TransferUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            when(val result = mRepository.getListInGame()){
                is KResult.Success -> {
                    withContext(Dispatchers.Main){
                        result.data?.let {
                            _transferUi.value = TransferUi(list = it)
                        }
                    }
                }
                is KResult.Error -> {
                    withContext(Dispatchers.Main){
                        _transferUi.value = TransferUi(message = result.exception.message)
                    }
                }
            }
        }
    }

    fun getTransferInfo(outRulesId: Int, inRulesId: Int){
        _transferInfo.value = TransferInfoUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            // The repository receives the two rule ids as a string-keyed map, for example
            // outRulesId to 3 and inRulesId to 7.
            val map = mutableMapOf<String, Any>()
            map["outRulesId"] = outRulesId
            map["inRulesId"] = inRulesId
            when(val result = mRepository.getTransferInfo(map)){
                is KResult.Success -> {
                    withContext(Dispatchers.Main){
                        // Unlike the list loaders, this posts even when data is null, so observers
                        // get info = null with no message.
                        _transferInfo.value = TransferInfoUi(info = result.data)
                    }
                }
                is KResult.Error -> {
                    withContext(Dispatchers.Main){
                        _transferInfo.value = TransferInfoUi(message = result.exception.message)
                    }
                }
            }
        }
    }

    fun upload(path: String, requestCode: Int, rulesId: Int, biz: String){
        _upload.value = Upload(showLoading = true)
        viewModelScope.launch (Dispatchers.IO) {
            // The path is not checked here; OkHttp's asRequestBody reads the file only when the
            // request body is written, so a missing file surfaces as an error from the repository
            // call.
            val file = File(path)
            // The media type is always image/png, whatever the file's real format.
            val requestFile = file.asRequestBody("image/png".toMediaTypeOrNull())
            val params = mutableMapOf<String, RequestBody>()
            // Plain form fields are sent as text/plain parts. For example, rulesId 12 becomes the
            // text "12".
            params["rulesId"] = rulesId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            params["biz"] = biz.toRequestBody("text/plain".toMediaTypeOrNull())
            // The file part is named "file" and keeps the file's own name as its filename.
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            when (val result = mRepository.upload(body, params)) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        // The requestCode is echoed back only on success, so the observer can
                        // match the result to the slot that started the upload. Error states keep
                        // the default of 0.
                        _upload.value = Upload(upload = result.data, uploadRequest = requestCode)
                    }
                }
                is KResult.Error -> {
                    withContext(Dispatchers.Main) {
                        _upload.value = Upload(message = result.exception.message)
                    }
                }
            }
        }
    }

  /**
   * Sends the whole booking object as given; it performs no validation before the call.
   */
  fun transferSubmit(requestData:TransferBookData){
      _transferCommit.value = TransferCommitUi(showLoading = true)
      viewModelScope.launch(Dispatchers.IO) {
          when (val result = mRepository.transferSubmit(requestData)) {
              is KResult.Success -> {
                  withContext(Dispatchers.Main) {
                      // Only a success flag is kept; any data in the response is discarded.
                      _transferCommit.value = TransferCommitUi(commit = true)
                  }
              }
              is KResult.Error -> {
                  withContext(Dispatchers.Main) {
                      _transferCommit.value = TransferCommitUi(message = result.exception.message)
                  }
              }
          }
      }
  }

    fun getDisTrictSimple() {
        _disTrictSimple.value = DisTrictSimple(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            when(val result = mRepository.getDisTrictSimple()){
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        // Fetches the simplified region list into its own LiveData, kept apart
                        // from the full list that getDistricts loads.
                        _disTrictSimple.value = DisTrictSimple(cityListSimple = result.data)
                    }
                }
                is KResult.Error -> {
                    withContext(Dispatchers.Main) {
                        _disTrictSimple.value = DisTrictSimple(message = result.exception.message)
                    }
                }
            }
        }
    }

    fun getDistricts() {
        _districts.value = Districts(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            when(val result = mRepository.getDistricts()){
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        // Results from this call are stored in cityList, while results from
                        // getDisTrictSimple are stored in cityListSimple, even though both hold
                        // ProvinceBean lists.
                        _districts.value = Districts(cityList = result.data)
                    }
                }
                is KResult.Error -> {
                    withContext(Dispatchers.Main) {
                        _districts.value = Districts(message = result.exception.message)
                    }
                }
            }
        }
    }

    fun transferModifyInit(bookId: Int) {
        _transferModify.value = TransferModify(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val map = mutableMapOf<String, Any>()
            // The book id is wrapped in a map under the key bookId before being passed to the
            // repository.
            map["bookId"] = bookId
            when(val result = mRepository.transferModifyInit(map)){
                is KResult.Success -> {
                    withContext(Dispatchers.Main){
                        _transferModify.value = TransferModify(data = result.data)
                    }
                }
                is KResult.Error -> {
                    withContext(Dispatchers.Main){
                        _transferModify.value = TransferModify(message = result.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Each emission builds a fresh instance, so every field not passed falls back to its default.
     * A result state therefore always clears showLoading.
     */
    data class TransferUi(
        val showLoading: Boolean = false,
        val message: String? = null,
        val list: List<TransferResponse>? = null
      )


    data class TransferInfoUi(
        val showLoading: Boolean = false,
        val message: String? = null,
        val info: TransferInfoResponse? = null
    )


    /**
     * uploadRequest defaults to 0, so the loading and error states carry no request code.
     */
    data class Upload(
        val showLoading: Boolean = false,
        val message: String? = null,
        val upload: String? = null,
        val uploadRequest: Int = 0
   )

    /**
     * commit is true only in the state posted after a successful submit.
     */
    data class TransferCommitUi(
        val commit: Boolean = false,
        val showLoading: Boolean = false,
        val message: String? = null
     )

    data class DisTrictSimple(
        val showLoading: Boolean = false,
        val message: String? = null,
        val cityListSimple: List<ProvinceBean>? = null
     )

    data class Districts(
        val showLoading: Boolean = false,
        val message: String? = null,
        val cityList: List<ProvinceBean>? = null
     )

    /**
     * Holds the booking that transferModifyInit loads, or the message if that load fails.
     */
    data class TransferModify(
        val showLoading: Boolean = false,
        val message: String? = null,
        val data: BookInfoBean? = null
     )
}
