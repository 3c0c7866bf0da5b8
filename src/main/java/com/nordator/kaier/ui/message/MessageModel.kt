/*
 * A ViewModel that loads message categories, pages through the messages of one type, clears all
 * messages of a type and marks one message read. Each method calls the repository on the IO
 * dispatcher, then switches to Main to post a state object to one of four LiveData. The page
 * counters and pageJob are used only by getMessageTypeList, which expects a refresh call first to
 * reset them.
 */
package com.nordator.kaier.ui.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.MyMessageRepository
import com.nordator.kaier.model.response.MessageData
import com.nordator.kaier.model.response.MyMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageModel(val repository: MyMessageRepository) : BaseViewModel() {

    private val _myMessageUiState = MutableLiveData<MyMessageUi>()
    private val _messageTypeUiState = MutableLiveData<MessageTypeUi>()
    private val _cleanUiState = MutableLiveData<CleanUi>()
    private val _readUiState = MutableLiveData<ReadUi>()
    /**
     * These getters expose the mutable LiveData itself, so observers could also post values.
     */
    val myMessageUiState: MutableLiveData<MyMessageUi> get() = _myMessageUiState
    val messageTypeUiState: MutableLiveData<MessageTypeUi> get() = _messageTypeUiState
    val cleanUiState: MutableLiveData<CleanUi> get() = _cleanUiState
    val readUiState: MutableLiveData<ReadUi> get() = _readUiState

    /**
     * currentPage is the next page to request, starting at 1, and currentCount is the running
     * total of items received, used to detect the end of the list.
     */
    private var currentPage = 1
    private var currentCount = 0
    /**
     * Holds the latest page request, so that a refresh can cancel it before the counters are
     * reset.
     */
    private var pageJob: Job? = null

    fun myMessageTypes() {
        _myMessageUiState.value = MyMessageUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.myMessageTypes()
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    // When the data or the error message is null, null itself is posted, so
                    // observers must accept a null state.
                    _myMessageUiState.value = response.data?.let { MyMessageUi(messageTypes = it) }
                } else if (response is KResult.Error) {
                    _myMessageUiState.value = response.exception.message?.let { MyMessageUi(message = it) }
                }
            }
        }
    }

    fun getMessageTypeList(refresh: Boolean, type: Int) {
        if (refresh){
            pageJob?.cancel()
            currentPage = 1
            currentCount = 0
        }
        // The page number is copied before launch, and currentPage only advances after a
        // successful response.
        val page = currentPage
        pageJob = viewModelScope.launch(Dispatchers.IO) {
            val params = LinkedHashMap<String, Any>()
            params["pageSize"] = Config.PAGE_SIZE
            params["current"] = page
            params["type"] = type
            val response = repository.getMessageTypeList(params)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    response.data?.let {
                        // Example with total 45 and pages of 20, 20 and 5 items: currentCount goes
                        // 20, 40, 45, so showEnd is false, false, true. The currentCount != 0
                        // check keeps an empty result with total 0 from reporting the end.
                        currentPage++
                        currentCount += it.list.size
                        // every item has been loaded: the page itself carries the end flag
                      _messageTypeUiState.value = MessageTypeUi(isRefresh = refresh, hideLoading = true, list = it.list,
                          showEnd = currentCount != 0 && currentCount >= it.total)
                    }
                } else if (response is KResult.Error) {
                    // The counters stay unchanged on error, so the next call asks for the same
                    // page again, and isRefresh falls back to its default of true.
                    _messageTypeUiState.value = MessageTypeUi(message = response.exception.message, hideLoading = true)
                }
            }
        }
    }

    fun cleanAll(type: Int) {
        _cleanUiState.value = CleanUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params = LinkedHashMap<String, Any>()
            params["type"] = type
            val response = repository.cleanAll(params)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                  // clean is set only when the response carries data, otherwise null is posted.
                  _cleanUiState.value = response.data?.let { CleanUi(clean = true) }
                } else if (response is KResult.Error) {
                  _cleanUiState.value = response.exception.message?.let { CleanUi(message = it) }
                }
            }
        }
    }

    /**
     * Unlike the other calls, no loading state is posted before the request.
     */
    fun readMsg(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = LinkedHashMap<String, Any>()
            params["id"] = id
            val response = repository.readMsg(params)
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                  _readUiState.value = response.data?.let { ReadUi(read = true) }
                } else if (response is KResult.Error) {
                  _readUiState.value = response.exception.message?.let { ReadUi(message = it) }
                }
            }
        }
    }

    data class MyMessageUi(
      val showLoading: Boolean = false,
      val message: String? = null,
      val messageTypes:  List<MyMessageBean>? = null
    )

  /**
   * Every MessageTypeUi posted by getMessageTypeList sets hideLoading to true, so the null default
   * is never sent from there.
   */
  data class MessageTypeUi(
    val message: String? = null,
    val isRefresh: Boolean = true,
    val hideLoading: Boolean?= null,
    val showEnd: Boolean = false,
    val list:  List<MessageData>? = null
  )

  data class CleanUi(
    val message: String? = null,
    val showLoading: Boolean = false,
    val clean: Boolean = false
  )

  data class ReadUi(
    val message: String? = null,
    val read: Boolean = false
  )
}
