/*
 * Loads and submits award application data for four separate UI states: the initial application
 * details, the receiving-account list, the award records and the submit result. Each public method
 * first posts a loading state to its own LiveData, runs the matching repository call on the IO
 * dispatcher, then switches to Main to post a fresh state holding the data or the error message.
 * The four streams share no state, so the calls may run in any order or at the same time. Because
 * every posted state is built new, a result clears the loading flag and any earlier data or
 * message.
 */
package com.nordator.kaier.ui.mine.myaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.repository.MyAccountRepository
import com.nordator.kaier.model.response.AccountRecordResponse
import com.nordator.kaier.model.response.AwardApplyResponse
import com.nordator.kaier.model.response.RefundAccountResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AwardAccountViewModel(private val mRepository: MyAccountRepository) : BaseViewModel() {

    /**
     * Every field has a default, so a state that sets one field leaves the rest false or null;
     * earlier states are never copied forward.
     */
    data class AwardInitUi(
        val showLoading: Boolean = false,
        val message: String? = null,
        val data: AwardApplyResponse? = null
    )

    data class AwardAccountUi(
        val showLoading: Boolean = false,
        val message: String? = null,
        val list: List<RefundAccountResponse>? = null
    )

    data class AwardRecordUi(
        val showLoading: Boolean = false,
        val message: String? = null,
        val list: List<AccountRecordResponse>? = null
    )

    /**
     * commit is true only in the state posted after a successful submission, and false in loading
     * and error states.
     */
    data class AwardCommitUi(
        val commit: Boolean = false,
        val showLoading: Boolean = false,
        val message: String? = null
    )

    private val _awardInit = MutableLiveData<AwardInitUi>()

    val awardInit: MutableLiveData<AwardInitUi>
        get() = _awardInit

    private val _awardAccount = MutableLiveData<AwardAccountUi>()

    val awardAccount: MutableLiveData<AwardAccountUi>
        get() = _awardAccount

    private val _awardRecord = MutableLiveData<AwardRecordUi>()

    val awardRecord: MutableLiveData<AwardRecordUi>
        get() = _awardRecord

    private val _awardCommit = MutableLiveData<AwardCommitUi>()

    val awardCommit: MutableLiveData<AwardCommitUi>
        get() = _awardCommit

    fun awardsApplyInit() {
        // Set directly through value before launching, so this method must be called on the main
        // thread, and observers see loading before the request starts.
        _awardInit.value = AwardInitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = mRepository.awardsApplyInit()
            // LiveData value can only be assigned on the main thread, which is why the result is
            // posted after switching back from IO.
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // A success with null data posts nothing, so the loading state set at the
                        // start stays in place.
                        result.data?.let {
                            _awardInit.value = AwardInitUi(data = it)
                        }
                    }
                    is KResult.Error -> {
                        // The message is null when the exception has none, which yields a state
                        // with no loading flag, data or message.
                        _awardInit.value = AwardInitUi(message = result.exception.message)
                    }
                }
            }
        }
    }

    fun getAwardsListRecAccount() {
        _awardAccount.value = AwardAccountUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = mRepository.getAwardsListRecAccount()
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // As with the init call, a null list on success leaves the loading state
                        // showing.
                        result.data?.let {
                            _awardAccount.value = AwardAccountUi(list = it)
                        }
                    }
                    is KResult.Error -> {
                        _awardAccount.value = AwardAccountUi(message = result.exception.message)
                    }
                }
            }
        }
    }

    fun getAwardsRecords() {
        _awardRecord.value = AwardRecordUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = mRepository.getAwardsRecords()
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // A null record list on success also posts nothing here.
                        result.data?.let {
                            _awardRecord.value = AwardRecordUi(list = it)
                        }
                    }
                    is KResult.Error -> {
                        _awardRecord.value = AwardRecordUi(message = result.exception.message)
                    }
                }
            }
        }
    }

    fun awardsApplySubmit(winnerId: Int, accountId: Int) {
        _awardCommit.value = AwardCommitUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            // The submit body is a plain map holding only winnerId and accountId, handed to the
            // repository as is.
            val request = mutableMapOf<String, Any>()
            request["winnerId"] = winnerId
            request["accountId"] = accountId
            val result = mRepository.awardsApplySubmit(request)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // Any data in the success result is ignored; only the commit flag is
                        // reported.
                        _awardCommit.value = AwardCommitUi(commit = true)
                    }
                    is KResult.Error -> {
                        _awardCommit.value = AwardCommitUi(message = result.exception.message)
                    }
                }
            }
        }
    }
}
