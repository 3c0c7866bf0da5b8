/*
 * Drives a refund-to-account flow: it loads the receiving accounts, the initial data for a rule,
 * and the refund detail for a rule and ring number, then submits the chosen account. Each
 * operation has its own LiveData stream of immutable UI states, so a screen observes one state per
 * operation. Requests run on the IO dispatcher, and results are switched back to Main before they
 * are set, replacing the whole previous state.
 */
package com.nordator.kaier.ui.match.visit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.repository.VisitRefundAccountRepository
import com.nordator.kaier.model.response.RefundAccountResponse
import com.nordator.kaier.model.response.VisitRefundDetailResponse
import com.nordator.kaier.model.response.VisitRefundInitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VisitRefundAccountViewModel(private val mRepository: VisitRefundAccountRepository) :
        BaseViewModel() {

    /**
     * Each new state replaces the old one, so a result or error built with defaults also clears
     * showLoading and any earlier message or list.
     */
    data class RefundAccountUi(
            val showLoading: Boolean = false,
            val message: String? = null,
            val list: List<RefundAccountResponse>? = null
    )

    private val _refundAccount = MutableLiveData<RefundAccountUi>()
    /**
     * The getter hands out the same MutableLiveData instance, so callers receive it with a mutable
     * type.
     */
    val refundAccount get() = _refundAccount

    data class RefundInitUi(
            val showLoading: Boolean = false,
            val message: String? = null,
            val bankData: VisitRefundInitResponse? = null
    )

    private val _refundInit = MutableLiveData<RefundInitUi>()
    val refundInit get() = _refundInit

    data class RefundRecordUi(
            val showLoading: Boolean = false,
            val message: String? = null,
            val detail: VisitRefundDetailResponse? = null
    )

    private val _refundRecord = MutableLiveData<RefundRecordUi>()
    val refundRecord get() = _refundRecord

    data class RefundCommitUi(
            val commit: Boolean = false,
            val showLoading: Boolean = false,
            val message: String? = null
    )

    private val _refundCommit = MutableLiveData<RefundCommitUi>()
    val refundCommit get() = _refundCommit

    fun getListRecAccount() {
        // This state is set synchronously before the coroutine starts, and LiveData.value may only
        // be set on the main thread, so this method must be called from Main.
        _refundAccount.value = RefundAccountUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = mRepository.getListRecAccount()
            // The switch back to Main is required because the results are set through value rather
            // than postValue.
            withContext(Dispatchers.Main) {
                if (response is KResult.Success) {
                    // A success with null data still posts a state, which ends the loading.
                    val data = response.data ?: run {
                        _refundAccount.value = RefundAccountUi()
                        return@withContext
                    }
                    _refundAccount.value = RefundAccountUi(list = data)
                } else if (response is KResult.Error) {
                    // Only the exception's message reaches the UI, and it may be null, which
                    // leaves a state with no loading and no text.
                    _refundAccount.value = RefundAccountUi(message = response.exception.message)
                }
            }
        }
    }

    fun visitRefundInit(rulesId: Int) {
        // Unlike the other calls, no loading state is posted first, so observers only ever see the
        // final result.
        viewModelScope.launch(Dispatchers.IO) {
            // Request fields travel as a string-keyed map; for example, rulesId 5 is sent as the
            // entry "rulesId" to 5.
            val params: MutableMap<String, Any> = mutableMapOf()
            params["rulesId"] = rulesId
            val result = mRepository.visitRefundInit(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    _refundInit.value = RefundInitUi(bankData = result.data)
                } else if (result is KResult.Error) {
                    _refundInit.value = RefundInitUi(message = result.exception.message)
                }
            }
        }
    }

    fun visitRefundDetail(rulesId: Int, ringNum: String) {
        _refundRecord.value = RefundRecordUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["rulesId"] = rulesId
            params["ringNum"] = ringNum
            val result = mRepository.visitRefundDetail(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    // Null detail ends the loading with an empty state, the same way the account
                    // list call handles null data.
                    val detail = result.data ?: run {
                        _refundRecord.value = RefundRecordUi()
                        return@withContext
                    }
                    _refundRecord.value = RefundRecordUi(detail = detail)
                } else if (result is KResult.Error) {
                    _refundRecord.value = RefundRecordUi(message = result.exception.message)
                }
            }
        }
    }

    fun refundSubmit(rulesId: Int, bankAccountId: Int, ringNum: String) {
        _refundCommit.value = RefundCommitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["rulesId"] = rulesId
            params["ringNum"] = ringNum
            params["bankAccountId"] = bankAccountId
            // The submit response data is never read; only whether the result is Success or Error
            // decides the state.
            val result = mRepository.visitRefundSubmit(params)
            withContext(Dispatchers.Main) {
                if (result is KResult.Success) {
                    // commit = true is the only sign of a completed submission. LiveData
                    // redelivers its last value to new observers, so an observer can receive it
                    // again.
                    _refundCommit.value = RefundCommitUi(commit = true)
                } else if (result is KResult.Error) {
                    _refundCommit.value = RefundCommitUi(message = result.exception.message)
                }
            }
        }
    }
}
