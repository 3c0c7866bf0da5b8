/*
 * Loads and saves an account form's data: each public method builds a request map on the IO
 * dispatcher, calls AccountRepository, then switches to the main dispatcher to post a new
 * AccountUI to one LiveData. Every post replaces the whole state, so each AccountUI carries only
 * the outcome of the call that just finished, and its other fields fall back to their defaults.
 * Observers therefore read each value as one event, not as a merged snapshot. No method waits on
 * another, so overlapping calls post in the order they complete, and the last post wins.
 */
package com.nordator.kaier.ui.match.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.bean.AccountBean
import com.nordator.kaier.model.repository.AccountRepository
import com.nordator.kaier.model.response.BelongBankResponse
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

class MyAccountViewModel(private val accountRepository: AccountRepository) : BaseViewModel() {

    /**
     * Defaults mean "nothing to show". For example, a finished bank lookup posts
     * AccountUI(belongBank = data), and this also sets showLoading back to false, because nothing
     * carries the earlier loading flag forward.
     */
    data class AccountUI(
        val accountBean: AccountBean? = null,
        val belongBank: BelongBankResponse? = null,
        val message: String? = null,
        val showLoading: Boolean = false,
        val uploadRequest: Int = 0,
        val upload: String? = null,
        val cityList: List<ProvinceBean>? = null,
        val showSubmit: Boolean = false,
        val saveSuccess: Boolean = false
    )


    /**
     * The getter below returns this same instance typed as MutableLiveData, so both names refer to
     * one object.
     */
    private val _uiState = MutableLiveData<AccountUI>()
    val uiState: MutableLiveData<AccountUI>
        get() = _uiState


    /**
     * Sends rulesId under the key "rulesId". On success it posts either showSubmit or accountBean,
     * depending on whether the data is null. On error it posts the exception message.
     */
    fun getAwardAccountInfo(rulesId: Int) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            val map = mutableMapOf<String, Any?>()
            map["rulesId"] = rulesId
            // This call runs on the IO dispatcher because the coroutine was launched with
            // Dispatchers.IO.
            val result = accountRepository.getAwardAccountInfo(map)
            // Setting LiveData.value is only allowed on the main thread, so the result is posted
            // from Dispatchers.Main.
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        val data = result.data
                        // No account saved yet: show the submit form
                        if (data == null) {
                            _uiState.value = AccountUI(showSubmit = true)
                        } else {
                            _uiState.value = AccountUI(accountBean = data)
                        }
                    }

                    is KResult.Error -> {
                        _uiState.value = AccountUI(message = result.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Looks up the bank for a card number, sent under "cardNo". A success with null data still
     * posts an AccountUI, with belongBank left null.
     */
    fun getBelongBank(cardNo: String) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            val map = mutableMapOf<String, Any?>()
            map["cardNo"] = cardNo
            val result = accountRepository.getBelongBank(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = AccountUI(belongBank = result.data)

                    }

                    is KResult.Error -> {
                        _uiState.value = AccountUI(message = result.exception.message)
                    }
                }
            }
        }
    }


    /**
     * Same flow and null handling as getAwardAccountInfo, but it reads the return account from the
     * repository instead.
     */
    fun getReturnAccountInfo(rulesId: Int) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            val map = mutableMapOf<String, Any?>()
            map["rulesId"] = rulesId
            val result = accountRepository.getReturnAccountInfo(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        val data = result.data
                        // No account saved yet: show the submit form
                        if (data == null) {
                            _uiState.value = AccountUI(showSubmit = true)
                        } else {
                            _uiState.value = AccountUI(accountBean = data)
                        }
                    }

                    is KResult.Error -> {
                        _uiState.value = AccountUI(message = result.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Takes no parameters and posts the province list on success.
     */
    fun getDistricts() {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            val result = accountRepository.getDistricts()
            withContext(Dispatchers.Main) {
                // The error branch posts nothing, so observers keep the last posted state and get
                // no message.
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = AccountUI(cityList = result.data)
                    }

                    is KResult.Error -> {

                    }

                }
            }
        }
    }


    /**
     * Uploads one image as multipart form data with two text fields, rulesId and biz. requestCode
     * is never sent to the server; it is only echoed back in the result.
     */
    fun upload(path: String, requestCode: Int, rulesId: Int, biz: String) {
        // Runs on the caller's thread before the launch, so upload must be called from the main
        // thread, since it sets LiveData.value directly.
        uiState.value = AccountUI(showLoading = true)
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            val file = File(path)
            // OkHttp reads the file contents when the request body is written, not at this line,
            // so a missing file surfaces during the repository call.
            val fileBody = file.asRequestBody("image/png".toMediaTypeOrNull())
            val map: MutableMap<String, RequestBody> = mutableMapOf()
            // Numbers travel as text parts. For example, rulesId 7 becomes the string "7" with
            // type text/plain.
            map["rulesId"] = rulesId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            map["biz"] = biz.toRequestBody("text/plain".toMediaTypeOrNull())
            // The form field is named "file" and the filename comes from the path. For example,
            // "/data/x/id.png" sends filename "id.png".
            val filePart: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", file.name, fileBody)
            val result = accountRepository.upload(filePart, map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // requestCode is echoed back as uploadRequest so the observer can tell
                        // which upload this result answers. If data is null, upload is left null
                        // in the AccountUI.
                        _uiState.value =
                            AccountUI(uploadRequest = requestCode, upload = result.data)
                    }

                    is KResult.Error -> {
                        // An error whose message is null still posts an AccountUI, with a null
                        // message.
                        _uiState.value = AccountUI(message = result.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Sends every form value in one map. The list of area codes goes under "areas", and the
     * readable area text goes under the singular key "area".
     */
    fun submit(
        rulesId: Int,
        name: String,
        cardNo: String,
        belongBank: String,
        areasCodeString: List<Int>,
        areasString: String,
        bankName: String,
        idFrontImage: String,
        bankImage: String
    ) {
        // Like upload, this sets LiveData.value directly, so submit must be called on the main
        // thread. The loading state shown here is replaced by whichever result arrives.
        uiState.value = AccountUI(showLoading = true)
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            val map: MutableMap<String, Any?> = mutableMapOf()
            map["rulesId"] = rulesId
            map["name"] = name
            map["cardNo"] = cardNo
            map["belongBank"] = belongBank
            map["bankName"] = bankName
            map["areas"] = areasCodeString
            map["area"] = areasString
            map["bankImage"] = bankImage
            map["idFrontImage"] = idFrontImage
            val result = accountRepository.saveAccountInfo(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // saveSuccess is the only field set, so this post also hides the loading
                        // state.
                        _uiState.value = AccountUI(saveSuccess = true)
                    }

                    is KResult.Error -> {
                        _uiState.value = AccountUI(message = result.exception.message)
                    }
                }
            }
        }
    }




    /**
     * Uses the same keys as submit. Here addressString fills "area", and the map is saved through
     * saveReturnAccountInfo instead.
     */
    fun submitReturnAccount(
        rulesId: Int,
        name: String,
        cardNo: String,
        belongBank: String,
        areasCodeString: List<Int>,
        addressString: String,
        bankName: String,
        idFrontImage: String,
        bankImage: String
    ) {
        // Must be called on the main thread for the same reason as submit.
        uiState.value = AccountUI(showLoading = true)
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            val map: MutableMap<String, Any?> = mutableMapOf()
            map["rulesId"] = rulesId
            map["name"] = name
            map["cardNo"] = cardNo
            map["belongBank"] = belongBank
            map["bankName"] = bankName
            map["areas"] = areasCodeString
            map["area"] = addressString
            map["bankImage"] = bankImage
            map["idFrontImage"] = idFrontImage
            val result = accountRepository.saveReturnAccountInfo(map)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // Success and error post the same shapes as in submit, so one observer can
                        // handle both save methods.
                        _uiState.value = AccountUI(saveSuccess = true)
                    }

                    is KResult.Error -> {
                        _uiState.value = AccountUI(message = result.exception.message)
                    }
                }
            }
        }
    }
}
