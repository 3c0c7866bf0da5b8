/*
 * Drives an add-or-edit bank account screen by calling MyAccountRepository and publishing each
 * outcome through one LiveData. Each public method launches a coroutine on Dispatchers.IO and
 * awaits a KResult. It then switches to Dispatchers.Main to set uiState, since LiveData.setValue
 * must run on the main thread. Every emission is a new AccountUI with only the field for that
 * outcome set, so observers check whichever field is non-null or true. The upload and submit
 * methods emit a loading state before launching, so they must be called from the main thread.
 */
package com.nordator.kaier.ui.mine.myaccount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.repository.MyAccountRepository
import com.nordator.kaier.model.response.BelongBankResponse
import com.nordator.kaier.model.response.RefundAccountResponse
import com.nordator.kaier.widget.city.bean.ProvinceBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The repository is the only data source, and uiState is the only state kept between calls. Each
 * call runs in its own coroutine, so results reach observers in the order they complete.
 */
class AddEditAccountViewModel(private val accountRepository: MyAccountRepository) : BaseViewModel() {

    /**
     * All outcomes share this one stream. A later emission replaces an earlier one, and any field
     * it leaves unset falls back to its default. For example, showLoading turns false once a
     * result arrives.
     */
    val uiState = MutableLiveData<AccountUI>()

    fun getBankAccountInfo(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = mutableMapOf<String, Any>("id" to id)
            when (val result = accountRepository.getBankAccountInfo(map)) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        uiState.value = AccountUI(accountBean = result.data)
                    }
                }
                is KResult.Error -> withContext(Dispatchers.Main) {
                    // On failure only message is set, and it is null when the exception carries no
                    // message.
                    uiState.value = AccountUI(message = result.exception.message)
                }
            }
        }
    }


    /**
     * Sends the card number under "cardNo" and publishes the response as belongBank.
     */
    fun getBelongBank(cardNo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val map = mutableMapOf<String, Any>("cardNo" to cardNo)
            when (val result = accountRepository.getBank(map)) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        uiState.value = AccountUI(belongBank = result.data)
                    }
                }
                is KResult.Error -> withContext(Dispatchers.Main) {
                    uiState.value = AccountUI(message = result.exception.message)
                }
            }
        }
    }

    /**
     * No loading state is emitted before this request, unlike the upload and submit methods.
     */
    fun getDistricts() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = accountRepository.getDistricts()) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        uiState.value = AccountUI(cityList = result.data)
                    }
                }
                is KResult.Error -> withContext(Dispatchers.Main) {
                    uiState.value = AccountUI(message = result.exception.message)
                }
            }
        }
    }

    fun uploadIdImage(path: String) {
        // This is set directly, not through withContext, because it runs on the caller's thread
        // before the coroutine starts. The later success or error emission replaces it, which
        // clears the flag.
        uiState.value = AccountUI(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            val requestBody =
                file.asRequestBody("image/png".toMediaTypeOrNull())
            // Wraps the file as multipart field "file" with media type image/png and its last path
            // segment as the filename. For example, a path ending in /cache/id.png is sent as
            // id.png.
            val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
            when (val result = accountRepository.uploadIdImage(body)) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        uiState.value = AccountUI(uploadIdImage = result.data)
                    }
                }
                is KResult.Error -> withContext(Dispatchers.Main) {
                    uiState.value = AccountUI(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Follows the same flow as uploadIdImage, but calls uploadBankImage and publishes to
     * uploadBankImage, so the observer can tell which of the two pictures finished.
     */
    fun uploadBankImage(path: String) {
        uiState.value = AccountUI(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            val requestBody =
                file.asRequestBody("image/png".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
            when (val result = accountRepository.uploadBankImage(body)) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        uiState.value = AccountUI(uploadBankImage = result.data)
                    }
                }
                is KResult.Error -> withContext(Dispatchers.Main) {
                    uiState.value = AccountUI(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Success is reported only as saveSuccess = true, and nothing from the response data is kept.
     */
    fun submitAccount(
        name: String,
        cardNo: String,
        belongBank: String,
        areasCodeString: List<Int>,
        areasString: String,
        bankName: String,
        idFrontImage: String,
        bankImage: String
    ) {
        uiState.value = AccountUI(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            // areasCodeString goes under "areas" as a list of codes, and areasString goes under
            // "area" as text. All values are sent as given, with no checks here.
            val map = mapOf(
                "name" to name,
                "cardNo" to cardNo,
                "belongBank" to belongBank,
                "bankName" to bankName,
                "areas" to areasCodeString,
                "area" to areasString,
                "bankImage" to bankImage,
                "idFrontImage" to idFrontImage
            )
            when (val result = accountRepository.submitAccount(map)) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        uiState.value = AccountUI(saveSuccess = true)
                    }
                }
                is KResult.Error -> withContext(Dispatchers.Main) {
                    uiState.value = AccountUI(message = result.exception.message)
                }
            }
        }
    }

    /**
     * Builds the same map as submitAccount plus the record id under "id", and sends it through
     * modifySubmitAccount.
     */
    fun modifySubmitAccount(
        id: Int,
        name: String,
        cardNo: String,
        belongBank: String,
        areasCodeString: List<Int>,
        areasString: String,
        bankName: String,
        idFrontImage: String,
        bankImage: String
    ) {
        uiState.value = AccountUI(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val map = mapOf(
                "id" to id,
                "name" to name,
                "cardNo" to cardNo,
                "belongBank" to belongBank,
                "bankName" to bankName,
                "areas" to areasCodeString,
                "area" to areasString,
                "bankImage" to bankImage,
                "idFrontImage" to idFrontImage
            )
            when (val result = accountRepository.modifySubmitAccount(map)) {
                is KResult.Success -> {
                    withContext(Dispatchers.Main) {
                        uiState.value = AccountUI(saveSuccess = true)
                    }
                }
                is KResult.Error -> withContext(Dispatchers.Main) {
                    uiState.value = AccountUI(message = result.exception.message)
                }
            }
        }
    }


    /**
     * Holds a snapshot of one outcome. Fields default to null or false, so a consumer must test
     * each field before using it. No emission from this class sets showLoading and saveSuccess
     * together.
     */
    data class AccountUI(
        val accountBean: RefundAccountResponse? = null,
        val belongBank: BelongBankResponse? = null,
        val message: String? = null,
        val showLoading: Boolean = false,
        val uploadIdImage: String? = null,
        val uploadBankImage: String? = null,
        val upload: String? = null,
        val cityList: List<ProvinceBean>? = null,  //地区列表
        val saveSuccess: Boolean = false
    )

}
