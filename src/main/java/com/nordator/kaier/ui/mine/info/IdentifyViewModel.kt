/*
 * Drives an identity-verification screen: it submits or modifies identity details, fetches the
 * stored identity record, uploads an image, and refreshes cached user data after a successful
 * submit. Each operation calls the repository on the IO dispatcher, then switches to Main to
 * publish a new IdentifyUi into one LiveData. Every emission builds a fresh IdentifyUi, so any
 * flag not set in it, such as showLoading, falls back to its default. A successful submit emits
 * identifySetSuccess, then the chained user fetch emits either updateUserInfo or an error message.
 */
package com.nordator.kaier.ui.mine.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.bean.IdentifyBean
import com.nordator.kaier.model.constant.userId
import com.nordator.kaier.model.constant.updateUserData
import com.nordator.kaier.model.repository.IdentifyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class IdentifyViewModel(private val identifyRepository: IdentifyRepository) : BaseViewModel() {

    private val _uiState: MutableLiveData<IdentifyUi> = MutableLiveData()

    /**
     * The getter's inferred type is MutableLiveData, so observers receive the mutable instance
     * itself.
     */
    val uiState
        get() = _uiState

    /**
     * Each field acts as a one-shot signal for a single emission; uploadRequest echoes the
     * caller's requestCode so the screen can tell which request an upload result belongs to.
     */
    data class IdentifyUi(
        val message: String? = null,
        val showLoading: Boolean = false,
        val identifySetSuccess: Boolean = false,
        val upload: String? = null,
        val uploadRequest: Int = 0,
        val identifyBean: IdentifyBean? = null,
        val updateUserInfo: Boolean = false
    )

    /**
     * isModify picks the repository call: false commits new details, true modifies existing ones.
     */
    fun setIdentifyInfo(
        isModify: Boolean,
        realName: String,
        idNo: String,
        idType: Int,
        idImgFront: String? = null,
        idImgBack: String? = null,
        passportImg: String? = null,
        passImg: String? = null
    ) {
        /**
         * Assigning value directly requires calling this from the main thread; the loading state
         * is published before any network work starts.
         */
        _uiState.value = IdentifyUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val params = LinkedHashMap<String, Any>().apply {
                put("userId", userId)
                put("realName", realName)
                put("idNo", idNo)
                put("idType", idType)
                // Null image arguments are left out of the map, so a passport-only call sends five
                // entries: userId, realName, idNo, idType and passportImg.
                idImgFront?.let { put("idImgFront", idImgFront) }
                idImgBack?.let { put("idImgBack", idImgBack) }
                passportImg?.let { put("passportImg", passportImg) }
                passImg?.let { put("passImg", passImg) }
            }
            val result = if (!isModify){
                identifyRepository.commitIdentifyInfo(params)
            }else{
                identifyRepository.modifyIdentifyInfo(params)
            }
            // LiveData.value may only be set on the main thread, hence the switch back from IO.
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = IdentifyUi(identifySetSuccess = true)
                        // The user refresh is chained only on success, and its result arrives as a
                        // later, separate emission.
                        getUserInfo()
                    }
                    is KResult.Error -> {
                        _uiState.value = IdentifyUi(message = result.exception.message)
                    }
                }
            }
        }
    }


    fun getIdentifyInfo(){
        viewModelScope.launch(Dispatchers.IO) {
            // An empty parameter map is sent, and unlike the other operations no loading state is
            // emitted first.
            val params = LinkedHashMap<String, Any>()
            val result = identifyRepository.getIdentifyInfo(params)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = IdentifyUi(identifyBean = result.data)
                    }
                    is KResult.Error -> {
                        _uiState.value = IdentifyUi(message = result.exception.message)
                    }
                }
            }
        }
    }

    fun upload(path:String,requestCode:Int){
        _uiState.value = IdentifyUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            val requestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
            // The form field is named "file" and carries the file's own name as its filename.
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            val result = identifyRepository.upload(part)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = IdentifyUi(upload = result.data,uploadRequest = requestCode)
                    }
                    is KResult.Error ->_uiState.value = IdentifyUi(message = result.exception.message)
                }
            }
        }
    }


    private fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = identifyRepository.getUserInfo()
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        // The !! throws if a Success carries null data; otherwise the shared user
                        // data is replaced before the screen is told.
                        updateUserData(result.data!!)
                        _uiState.value = IdentifyUi(updateUserInfo = true)
                    }
                    is KResult.Error -> {
                        _uiState.value = IdentifyUi(message = result.exception.message,)
                    }
                }
            }
        }
    }
}
