/*
 * Keeps the feedback screen's state in one LiveData and replaces it with a fresh FeedBackUi after
 * each action. Each action runs its repository call on the IO dispatcher, then switches to Main
 * before writing the result, because LiveData's value setter must run on the main thread.
 * Submitting and both uploads first publish a loading state on the caller's thread, so they must
 * be called from the main thread. Observers tell outcomes apart by which field of the new state is
 * set.
 */
package com.nordator.kaier.ui.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.bean.FeedbackBean
import com.nordator.kaier.model.repository.FeedbackRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FeedbackViewModel(private val feedbackRepository: FeedbackRepository) : BaseViewModel() {

    private val _uiState = MutableLiveData<FeedBackUi>()
    val uiState: MutableLiveData<FeedBackUi> get() = _uiState

    /**
     * Every update builds a new instance with just one meaningful field, so earlier values are not
     * carried over; for example, after a successful upload, feedbackBean is null again.
     */
    data class FeedBackUi(
        val message: String? = null,
        val img: String? = null,
        val video: String? = null,
        val feedbackBean: FeedbackBean? = null,
        val feedbackCommit: Boolean? = false,
        val showLoading: Boolean = false
    )

    /**
     * Loads the form's initial data without a loading state: success stores the returned bean, and
     * failure stores the exception message.
     */
    fun feedbackInit() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = feedbackRepository.feedbackInit()
            // Only the result crosses back to Main; the network call itself already finished on
            // IO.
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = FeedBackUi(feedbackBean = result.data)
                    }

                    is KResult.Error -> {
                        _uiState.value = FeedBackUi(message = result.exception.message)
                    }
                }
            }
        }
    }

    fun feedbackCommit(
        category: String,
        contact: String?,
        content: String,
        screenshots: List<String>,
        video: String
    ) {
        // This runs synchronously before the coroutine starts, so a caller off the main thread
        // would make the LiveData setter throw.
        _uiState.value = FeedBackUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            // A null contact leaves the key out entirely rather than storing null, so contact =
            // null yields a map with four keys instead of five.
            val params = mutableMapOf<String, Any?>().apply {
                put("category", category)
                contact?.let { put("contact", contact) }
                put("content", content)
                put("screenshots", screenshots)
                put("video", video)
            }
            val result = feedbackRepository.feedbackCommit(params)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = FeedBackUi(feedbackCommit = result.data)
                    }

                    is KResult.Error -> {
                        _uiState.value = FeedBackUi(message = result.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Sends the file as multipart part "file" typed image/png whatever its extension, and
     * publishes the returned string as img.
     */
    fun upload(path: String) {
        _uiState.value = FeedBackUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            val fileBody = file.asRequestBody("image/png".toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
            val result = feedbackRepository.upload(filePart)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = FeedBackUi(img = result.data)
                    }

                    is KResult.Error -> {
                        _uiState.value = result.exception.message?.let { FeedBackUi(message = it) }
                    }
                }
            }
        }
    }

    /**
     * Mirrors upload through the same repository call, differing only in the video/mp4 type and
     * storing the result in video.
     */
    fun uploadVideo(path: String) {
        _uiState.value = FeedBackUi(showLoading = true)
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            val fileBody = file.asRequestBody("video/mp4".toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
            val result = feedbackRepository.upload(filePart)
            withContext(Dispatchers.Main) {
                when (result) {
                    is KResult.Success -> {
                        _uiState.value = FeedBackUi(video = result.data)
                    }

                    is KResult.Error -> {
                        _uiState.value = result.exception.message?.let { FeedBackUi(message = it) }
                    }
                }
            }
        }
    }
}
