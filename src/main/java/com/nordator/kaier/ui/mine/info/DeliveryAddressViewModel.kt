/*
 * Drives the delivery address screens by forwarding list, create, modify, delete, set-default,
 * region and detail requests to DeliveryAddressRepository and turning each outcome into a
 * DeliveryAddressUi posted on one LiveData. Every request runs in viewModelScope on Dispatchers.IO
 * and switches to Dispatchers.Main before writing state, because LiveData's value setter must run
 * on the main thread. Each update replaces the whole state object, so an observer sees only the
 * latest outcome. The write methods first post a loading state synchronously, so they must be
 * called from the main thread.
 */
package com.nordator.kaier.ui.mine.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.bean.AddressBean
import com.nordator.kaier.model.repository.DeliveryAddressRepository
import com.nordator.kaier.widget.city.bean.ProvinceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeliveryAddressViewModel(
    private val addressRepository: DeliveryAddressRepository
) : BaseViewModel() {

    /**
     * A one-shot snapshot in which normally one field is set and the rest keep their defaults; for
     * example, a successful delete yields addressDeleteSuccess = true with showLoading back to
     * false and addressList null.
     */
    data class DeliveryAddressUi(
        val message: String? = null,
        val addressSetSuccess: Boolean = false,
        val addressDefaultSuccess: Boolean = false,
        val addressDeleteSuccess: Boolean = false,
        val showLoading: Boolean = false,
        val addressList: List<AddressBean>? = null,
        val addressDetail: AddressBean? = null,
        val cityList: List<ProvinceBean>? = null
    )

    /**
     * Holds only the latest snapshot, so a quick second request can overwrite the first result
     * before the observer handles it.
     */
    private val _uiState = MutableLiveData<DeliveryAddressUi>()

    /**
     * Returns the same instance as _uiState, so callers get the mutable type.
     */
    val uiState: MutableLiveData<DeliveryAddressUi>
        get() = _uiState

    /**
     * Starts at 1 and is read and written only inside getAddressList.
     */
    private var currentPage = 1

    /**
     * With refresh = true the counter resets to 1, and a later success with non-null data raises
     * it to 2; with refresh = false it keeps counting from its current value.
     */
    fun getAddressList(refresh: Boolean = true) {
        if (refresh) {
            currentPage = 1
        }
        viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any?>()
            // The params map is sent empty.
            when (val result = addressRepository.getAddressList(params)) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        // A success whose data is null emits nothing and leaves currentPage
                        // unchanged.
                        result.data?.let {
                            currentPage++
                            _uiState.value = DeliveryAddressUi(addressList = it)
                        }
                    }
                }

                is KResult.Error -> {
                    withContext(Dispatchers.Main) {
                        // The message comes from the exception and can be null, so an observer may
                        // get a state with no message and no success flag.
                        _uiState.value = DeliveryAddressUi(message = result.exception.message)
                    }
                }

                else -> {

                }
            }
        }

    }

    /**
     * Sends the form fields under fixed keys; areas may hold null entries, and they are passed
     * through as they are.
     */
    fun creatAddress(
        recName: String,
        mobile: String,
        area: String,
        areas: List<Int?>,
        address: String,
        defaultFlag: Int
    ) {
        // Set before the coroutine starts, so the observer shows loading immediately; the outcome
        // state that follows clears it because showLoading defaults to false.
        _uiState.value = DeliveryAddressUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any?>()
            params["recName"] = recName
            params["mobile"] = mobile
            params["area"] = area
            params["areas"] = areas
            params["address"] = address
            params["defaultFlag"] = defaultFlag
            when (val result = addressRepository.addAdress(params)) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        _uiState.value = DeliveryAddressUi(addressSetSuccess = true)
                    }
                }

                is KResult.Error -> {
                    withContext(Dispatchers.Main) {
                        _uiState.value = DeliveryAddressUi(message = result.exception.message)
                    }
                }

                else -> {

                }
            }
        }

    }

    /**
     * Builds the same payload as creatAddress plus the id, and success sets the same
     * addressSetSuccess flag, so an observer cannot tell a modify from a create.
     */
    fun modifyAddress(
        id: Int,
        recName: String,
        mobile: String,
        area: String,
        areas: List<Int?>,
        address: String,
        defaultFlag: Int
    ) {
        _uiState.value = DeliveryAddressUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any?>()
            params["id"] = id
            params["recName"] = recName
            params["mobile"] = mobile
            params["area"] = area
            params["areas"] = areas
            params["address"] = address
            params["defaultFlag"] = defaultFlag
            when (val result = addressRepository.modifyAddress(params)) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        _uiState.value = DeliveryAddressUi(addressSetSuccess = true)
                    }
                }

                is KResult.Error -> {
                    withContext(Dispatchers.Main) {
                        _uiState.value = DeliveryAddressUi(message = result.exception.message)
                    }
                }

                else -> {

                }
            }
        }

    }

    /**
     * Success yields addressDeleteSuccess only. The list is not fetched again here, so
     * getAddressList must be called to show the change.
     */
    fun deleteAddress(id: Int) {
        _uiState.value = DeliveryAddressUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any?>()
            params["id"] = id
            when (val result = addressRepository.deleteAddress(params)) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        _uiState.value = DeliveryAddressUi(addressDeleteSuccess = true)
                    }
                }

                is KResult.Error -> {
                    withContext(Dispatchers.Main) {
                        _uiState.value = DeliveryAddressUi(message = result.exception.message)
                    }
                }

                else -> {

                }
            }
        }

    }

    /**
     * Sends the id together with the caller's isOn value unchanged, and success raises
     * addressDefaultSuccess.
     */
    fun defaultAddress(id: Int, isOn: Int) {
        _uiState.value = DeliveryAddressUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any?>()
            params["id"] = id
            params["isOn"] = isOn
            when (val result = addressRepository.defaultAddress(params)) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        _uiState.value = DeliveryAddressUi(addressDefaultSuccess = true)
                    }
                }

                is KResult.Error -> {
                    withContext(Dispatchers.Main) {
                        _uiState.value = DeliveryAddressUi(message = result.exception.message)
                    }
                }

                else -> {

                }
            }
        }

    }

    /**
     * Only success updates state, and cityList may be null if the data is null. Errors and other
     * results emit nothing, and no loading state is posted.
     */
    fun getDistricts() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = addressRepository.getDistricts()) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        _uiState.value = DeliveryAddressUi(cityList = result.data)
                    }

                }

                else -> {

                }
            }
        }

    }

    /**
     * Wraps the id in the params map under the key "id", and success posts the fetched bean as
     * addressDetail.
     */
    fun getAddressDetail(addressId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = mutableMapOf<String, Any?>()
            params["id"] = addressId
            when (val result = addressRepository.getAddressDetail(params)) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        _uiState.value = DeliveryAddressUi(addressDetail = result.data)
                    }

                }

                is KResult.Error -> {
                    withContext(Dispatchers.Main) {
                        _uiState.value = DeliveryAddressUi(message = result.exception.message)
                    }
                }

                else -> {

                }
            }
        }

    }
}
