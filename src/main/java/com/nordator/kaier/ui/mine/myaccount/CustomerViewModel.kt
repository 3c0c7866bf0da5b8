/*
 * Loads the customer-service list and publishes each step as a CustomerUi through LiveData.
 * getCustomers posts a loading state, fetches from MyAccountRepository on the IO dispatcher, then
 * switches to Main to post either the list or the error message.
 */
package com.nordator.kaier.ui.mine.myaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.repository.MyAccountRepository
import com.nordator.kaier.model.response.CustomerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomerViewModel(private val mRepository: MyAccountRepository)
    : BaseViewModel() {
    private val _uiState = MutableLiveData<CustomerUi>()
    val uiState: MutableLiveData<CustomerUi>
        get() = _uiState
fun getCustomers() {
        // Posted before the launch so observers see the loading state first; setting value this
        // way requires the caller to be on the main thread.
        _uiState.value = CustomerUi(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = mRepository.getCustomers()
            // The switch back to Main is needed because value may only be set on the main thread.
            // A Success whose data is null posts nothing, so the loading state is the last value.
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success<List<CustomerService>> -> {
                        result.data?.let {
                            _uiState.value = CustomerUi(list = it)
                        }
                    }
                    is KResult.Error -> {
                        _uiState.value = CustomerUi(message = result.exception.message)
                    }
                }
            }
        }
    }

    data class CustomerUi(
        val showLoading: Boolean = false,
        val message: String? = null,
        val list: List<CustomerService>? = null
    )
}
