/*
 * Loads messages page by page from MessageRepository and publishes each outcome as a MessageUi
 * through uiState. The paging state in currentPage and count is reset on refresh. Each successful
 * page moves currentPage forward and adds to count, which decides the end marker. The repository
 * call runs on the IO dispatcher, and the result is posted on Main.
 */
package com.nordator.kaier.ui.mine.notice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.MessageRepository
import com.nordator.kaier.model.response.MessageRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageViewModel(
    private val repository: MessageRepository
) : BaseViewModel() {

    data class MessageUi(
        val message:String? = null,
        val showEnd: Boolean = false,
        val isRefresh: Boolean = false,
        val hideLoading: Boolean? = null,
        val messageList: List<MessageRecord>? = null
    )

    /**
     * Next page to request, starting at 1; it advances only after a successful non-null response,
     * so a failed load asks for the same page again.
     */
    private var currentPage = 1

    /**
     * Number of records received since the last refresh, compared with the server total.
     */
    private var count = 0

    /**
     * Kept so a refresh can cancel a load still in flight before starting over from page one.
     */
    private var loadJob: Job? = null

    private val _uiState = MutableLiveData<MessageUi>()

    val uiState: MutableLiveData<MessageUi>  get() = _uiState

    fun getMessageList(refresh: Boolean) {
        // Only a refresh cancels; a load-more leaves an earlier job running.
        if (refresh) loadJob?.cancel()
        loadJob = viewModelScope.launch {

            if(refresh) {
                currentPage = 1
                count = 0
            }
            val params = mutableMapOf<String,Any>()
            // The request sends the current page number and the fixed page size.
            params["current"] = currentPage
            params["pageSize"] = Config.PAGE_SIZE

            val result = withContext(Dispatchers.IO) { repository.getMessageList(params) }

            withContext(Dispatchers.Main) {
                when(result) {
                    is KResult.Success -> {
                        val data = result.data
                        if(data != null) {
                            currentPage += 1
                            count += data.records.size
                            // count sums every record loaded since the last refresh; e.g. total 25
                            // in pages of 10, 10 and 5 reaches 25 and ends paging. A zero count
                            // never sets the end marker, which rides with the page.
                            _uiState.value = MessageUi(
                                isRefresh = refresh,
                                hideLoading = true,
                                showEnd = count != 0 && count >= data.total,
                                messageList = data.records
                            )
                        } else {
                            // No data means the page is not advanced and no list is sent; the
                            // emission only stops the loading indicator.
                            _uiState.value = MessageUi(isRefresh = refresh, hideLoading = true)
                        }

                    }
                    is KResult.Error -> {
                        // Errors leave isRefresh false and messageList null; the toast text is the
                        // exception's message, which may be null, in which case no toast is shown.
                        _uiState.value = MessageUi(message = result.exception.message, hideLoading = true)
                    }

                }
            }
        }

    }
}
