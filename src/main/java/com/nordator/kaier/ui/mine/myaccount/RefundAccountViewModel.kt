/*
 * Loads three lists for a refund flow (refundable games, receiving accounts and past refund
 * records) and submits a refund, each through the repository on the IO dispatcher. Each operation
 * owns one LiveData. It first posts a loading state on the calling thread, then switches to Main
 * to post a final state that holds either the data or the error message. The calls are
 * independent, so no order is needed between them. If one is called again while a call is still
 * running, both coroutines post their results, and the one that finishes last decides the state.
 */
package com.nordator.kaier.ui.mine.myaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.repository.MyAccountRepository
import com.nordator.kaier.model.response.AccountRecordResponse
import com.nordator.kaier.model.response.RefundAccountResponse
import com.nordator.kaier.model.response.RefundGameResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RefundAccountViewModel(private val mRepository: MyAccountRepository) : BaseViewModel() {

    /**
     * Each update replaces the whole RefundGameUi rather than changing a field, so observers
     * always receive a complete state.
     */
    private val _refundGame = MutableLiveData<RefundGameUi>()
    val refundGame: MutableLiveData<RefundGameUi>
        get() = _refundGame

    private val _refundAccount = MutableLiveData<RefundAccountUi>()
    val refundAccount: MutableLiveData<RefundAccountUi>
        get() = _refundAccount

    private val _refundRecord = MutableLiveData<RefundRecordUi>()
    val refundRecord: MutableLiveData<RefundRecordUi>
        get() = _refundRecord

    private val _refundCommit = MutableLiveData<RefundCommitUi>()
    val refundCommit: MutableLiveData<RefundCommitUi>
        get() = _refundCommit

    fun getListRefundableGame() {
        // This is set with .value, so the method must be called on the main thread; LiveData
        // throws from setValue on a background thread.
        _refundGame.value = RefundGameUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = mRepository.getListRefundableGame()
            // This switches back to Main because the result is also posted with .value, which
            // needs the main thread.
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // A success with null data posts an empty list, which ends the loading
                        // state set above.
                        result.data.orEmpty().let {
                            _refundGame.value = RefundGameUi(list = it)
                        }

                    }
                    is KResult.Error -> _refundGame.value =
                        RefundGameUi(message = result.exception.message)
                }
            }
        }
    }

    fun getListRecAccount() {
        _refundAccount.value = RefundAccountUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = mRepository.getListRecAccount()
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // This uses the same null-to-empty rule as the game list, so a successful
                        // load never posts a null account list.
                        result.data.orEmpty().let {
                            _refundAccount.value = RefundAccountUi(list = it)
                        }

                    }
                    is KResult.Error -> _refundAccount.value =
                        RefundAccountUi(message = result.exception.message)
                }
            }
        }
    }

    fun getRefundRecords() {
        _refundRecord.value = RefundRecordUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = mRepository.getRefundRecords()
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // On success, a null record list likewise becomes an empty list and not a
                        // loading or error state.
                        result.data.orEmpty().let {
                            _refundRecord.value = RefundRecordUi(list = it)
                        }

                    }
                    is KResult.Error -> _refundRecord.value =
                        RefundRecordUi(message = result.exception.message)
                }
            }
        }
    }

    fun refundSubmit(rulesIds: List<Int>, accountId: Int) {

        _refundCommit.value = RefundCommitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            // A linked map keeps the keys in insertion order, rulesIds and then accountId. For
            // example, rulesIds [3, 7] and accountId 12 give {rulesIds=[3, 7], accountId=12}, with
            // the list stored as the list object itself.
            val hashMap = linkedMapOf<String, Any>()
            hashMap["rulesIds"] = rulesIds
            hashMap["accountId"] = accountId
            val result = mRepository.refundSubmit(hashMap)
            withContext(Dispatchers.Main) {
                // If the exception has no message, the error state equals the default
                // RefundCommitUi: not loading, no message and commit false.
                when (result) {
                    is KResult.Success -> {
                        // A successful submit returns no data, so the flag alone signals
                        // completion, and showLoading falls back to false.
                        _refundCommit.value = RefundCommitUi(commit = true)
                    }
                    is KResult.Error -> _refundCommit.value =
                        RefundCommitUi(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Because of the defaults, a fresh instance such as RefundGameUi(list = l) also clears any
     * earlier loading flag or error message.
     */
    data class RefundGameUi(
        val showLoading: Boolean = false,
        val message: String? = null,
        val list: List<RefundGameResponse>? = null
    )

    data class RefundAccountUi(
        val showLoading: Boolean = false,
        val message: String? = null,
        val list: List<RefundAccountResponse>? = null
    )

    data class RefundRecordUi(
        val showLoading: Boolean = false,
        val message: String? = null,
        val list: List<AccountRecordResponse>? = null
    )

    /**
     * Unlike the list states, this one reports completion with a flag instead of carrying data.
     */
    data class RefundCommitUi(
        val commit: Boolean = false,
        val showLoading: Boolean = false,
        val message: String? = null
    )
}
