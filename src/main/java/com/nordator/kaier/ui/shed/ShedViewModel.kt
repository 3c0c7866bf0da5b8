/*
 * Holds the screen state for the shed pages in a single LiveData of ShedUi, filled by requests to
 * ShedRepository. Each public method starts a coroutine on the IO dispatcher, waits for the
 * repository result, then switches to the main thread to post a new ShedUi. Because each post
 * builds a fresh ShedUi, only the fields for that call are set and all others fall back to their
 * defaults, so observers must check which field is non-null. The paging counters and loadJob are
 * shared across calls to getEnterShedList and carry the list position from one page to the next.
 */
package com.nordator.kaier.ui.shed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.bean.FeatherColorBean
import com.nordator.kaier.model.bean.ShedInfoBean
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.constant.userId
import com.nordator.kaier.model.repository.ShedRepository
import com.nordator.kaier.model.response.EnterShedInfoResponse
import com.nordator.kaier.model.response.EnterShedRecord
import com.nordator.kaier.widget.city.bean.ProvinceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class ShedViewModel(private val shedRepository: ShedRepository) : BaseViewModel() {
    /**
     * Written only on the main thread, after withContext(Dispatchers.Main), so value can be set
     * directly instead of posted.
     */
    private val _uiState = MutableLiveData<ShedUi>()

    // LiveData，暴露给 Fragment or Activity
    val uiState: MutableLiveData<ShedUi>
        get() = _uiState

    /**
     * A snapshot for one event, not a merged state: a message post clears shedList, cityList and
     * every other field in what observers see.
     */
    data class ShedUi(
        val shedList: List<ShedInfoBean>? = null,
        val enterShedList: List<EnterShedRecord>? = null,
        val message: String? = null,
        val showEnd:Boolean = false,
        val isRefresh:Boolean = true,
        val hideLoading:Boolean?=null,
        val enterShedInfo:EnterShedInfoResponse?=null,
        val feathers:List<FeatherColorBean>?=null,
        val cityList:List<ProvinceBean>?=null,
        val uploadSuccess:Boolean?=null
    )

/**
 * Loads the whole shed list in one request with no paging; an Error result posts only its
 * exception message.
 */
fun getAllShedList(){
        viewModelScope.launch(Dispatchers.IO) {
            val list=shedRepository.getShedList()
           withContext(Dispatchers.Main){
               if (list is KResult.Success) {
                   _uiState.value = ShedUi(
                       shedList = list.data,
                   )
               } else if (list is KResult.Error) {
                   val message = list.exception.message
                   _uiState.value = ShedUi(message = message)
               }

           }
        }

}
    /**
     * Records received so far across pages; compared with the server total to decide whether to
     * show the end of the list.
     */
    private var currentCount = 0
    /**
     * Page number sent as "current" on the next request; it starts at 1 and moves forward only
     * after a non-null page arrives.
     */
    private var currentPage=1
    /**
     * Holds the running page load so a refresh can cancel it.
     */
    private var loadJob: Job? = null
    /**
     * With refresh false, the next page is requested using the counters left by the previous
     * successful call, and isRefresh in the posted state tells the observer whether to replace or
     * append.
     */
    fun getEnterShedList(refresh: Boolean, liveStatus: Int,selectKey:String) {
        // The counters are reset here, before the request starts. A refresh cancels a load still
        // running, so its stale page is not added.
        if (refresh){
            currentPage=1
            currentCount=0
            loadJob?.cancel()
        }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any>()
            params["pageSize"] = Config.PAGE_SIZE
            // Read inside the coroutine, so it uses the page value at the moment the request is
            // built.
            params["current"] = currentPage
            params["liveStatus"] =  liveStatus
            params["confirmStatus"] =  1
            params["selectKey"] = selectKey
            val list=shedRepository.getEnterShedList(params)
           withContext(Dispatchers.Main){
               if (list is KResult.Success) {
                  val bean=list.data
                   if (bean != null) {
                       // Advances only on a non-null page. For example, with a total of 25 and
                       // pages of 10, the counts go 10, 20, 25, and showEnd becomes true on the
                       // third page.
                       currentPage+=1
                       currentCount+=bean.records.size
                       // The currentCount != 0 check keeps showEnd false when the total is 0 and
                       // nothing has arrived.
                       _uiState.value = ShedUi(
                           enterShedList = bean.records,
                           isRefresh = refresh,
                           //判断是否有更多
                           showEnd = currentCount!=0&&currentCount >= bean.total,
                           hideLoading = true
                       )
                   } else {
                       // A null page leaves both counters unchanged, so the same page is requested
                       // again next time.
                       _uiState.value = ShedUi(isRefresh = refresh, hideLoading = true)
                   }

               } else if (list is KResult.Error) {
                   val message = list.exception.message
                   // On error the counters stay as they were and isRefresh keeps its default of
                   // true.
                   _uiState.value = ShedUi(message = message, hideLoading = true)
               }

           }
        }
    }

    /**
     * Fetches the details of one record by id and posts them as enterShedInfo.
     */
    fun getEnterShedInfo(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val bean=shedRepository.getEnterShedInfo(id)
           withContext(Dispatchers.Main){
               if (bean is KResult.Success) {
               _uiState.value = ShedUi(
                       enterShedInfo = bean.data
                   )
               }else if (bean is KResult.Error) {
                   _uiState.value = ShedUi(
                       message = bean.exception.message
                   )
               }


           }
        }
    }
    /**
     * When the caller gives no id, the default string is sent.
     */
    fun getFeatherColors(id: String="200024") {
        viewModelScope.launch(Dispatchers.IO) {
            val bean=shedRepository.getFeatherColors(id)
           withContext(Dispatchers.Main){
               if (bean is KResult.Success) {
               _uiState.value = ShedUi(
                       feathers = bean.data
                   )
               }else if (bean is KResult.Error) {
                   _uiState.value = ShedUi(
                       message = bean.exception.message
                   )
               }


           }
        }
    }

    fun getDistricts() {
        viewModelScope.launch(Dispatchers.IO) {
            val bean=shedRepository.getDistricts()
           withContext(Dispatchers.Main){
               // A success posts the city list. An Error result posts its message.
               if (bean is KResult.Success) {
                   _uiState.value = ShedUi(
                       cityList = bean.data
                   )
               } else if (bean is KResult.Error) {
                   _uiState.value = ShedUi(
                       message = bean.exception.message
                   )
               }


           }
        }
    }

    /**
     * Sends the image and the form fields in one multipart request; the result is posted as
     * uploadSuccess true or false.
     */
    fun submitEnterShed(
        pigeonId: Int,
        baseShedId: Int?,
        agentId: Int?,
        featherColorCode: String?,
        eyeSand: String,
        addressCodeString: String?,
        imgPath: String,
        remark :String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The file is read from imgPath when the request body is written, not here.
            val file = File(imgPath)
            // The part is labelled image/png whatever format the file at imgPath actually has.
            val requestFile = file.asRequestBody("image/png".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name,requestFile)
            val map = mutableMapOf<String, RequestBody>()
            map["id"] = pigeonId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            // The sender's id is taken from the shared userId value, not from a parameter.
            map["sysUserId"] = userId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            // The id field is left out of the form when it is null. The
            // same applies to agentId below.
            if (baseShedId != null) {
                map["baseShedId"] = baseShedId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            }
            if (agentId != null) {
                map["agentId"] = agentId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            }
            // Like the two ids above, the color field is sent only when a code was chosen.
            if (featherColorCode != null) {
                map["color"] = featherColorCode.toRequestBody("text/plain".toMediaTypeOrNull())
            }
            // eye and remarks are always sent, even when they are empty strings.
            map["eye"] = eyeSand.toRequestBody("text/plain".toMediaTypeOrNull())
            map["remarks"] = remark.toRequestBody("text/plain".toMediaTypeOrNull())

            val bean=shedRepository.uploadEnterShedImg(body,map)
           withContext(Dispatchers.Main){
               // Any result other than Success or Error posts nothing, so the observer never gets
               // an upload outcome.
               if (bean is KResult.Success) {
                   _uiState.value = ShedUi(
                       uploadSuccess = true
                   )
               }else if (bean is KResult.Error) {
                   _uiState.value = ShedUi(
                       message = bean.exception.message,
                       uploadSuccess = false
                   )
               }


           }
        }
    }



}
