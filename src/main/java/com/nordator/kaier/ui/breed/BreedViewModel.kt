/*
 * Loads breed news page by page from BreedRepository and publishes each result as a BreedUi state
 * on uiState. The next page and the count of records seen so far live here and are reset by a
 * refresh. Repository calls run on the IO dispatcher, and states are set on Main. Click reports
 * are sent without publishing any result.
 */
package com.nordator.kaier.ui.breed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.BreedRepository
import com.nordator.kaier.model.response.BreedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BreedViewModel(private val breedRepository: BreedRepository) : BaseViewModel() {

  private var currentPage = 1
  private var count = 0
  private var pageJob: Job? = null

  private val _uiState = MutableLiveData<BreedUi>()
  val uiState: MutableLiveData<BreedUi> = _uiState

  fun getBreedNews(refresh: Boolean) {
    if (refresh) {
      // A refresh cancels any running page load before it resets the counters.
      pageJob?.cancel()
      currentPage = 1
      count = 0
    }
    // The page is read before launching. currentPage advances only on a successful non-null
    // response, so a failed load-more asks for the same page again.
    val page = currentPage
    pageJob = viewModelScope.launch(Dispatchers.IO) {
      val params = mutableMapOf<String, Any>()
      params["current"] = page
      params["pageSize"] = Config.PAGE_SIZE
      val result = breedRepository.getBreedNews(params)
      withContext(Dispatchers.Main) {
        when (result) {
          is KResult.Success -> {
            val response = result.data
            response?.let {
              currentPage++
              count += it.list.size
              // All records loaded: the same state that carries the page tells the view there is
              // nothing more to load
              val end = count != 0 && count >= it.total
              _uiState.value = BreedUi(isRefresh = refresh, showEnd = end, breedResponse = it)
            } ?: run { _uiState.value = BreedUi(isRefresh = refresh) }
          }

          is KResult.Error -> {
            _uiState.value = BreedUi(message = result.exception.message)
          }
        }
      }
    }
  }

  fun click(id: Int) {
    viewModelScope.launch(Dispatchers.IO) {
      breedRepository.click(id)
    }
  }

  data class BreedUi(
    val hideLoading: Boolean = true,
    val showEnd: Boolean = false,
    val isRefresh: Boolean = false,
    val message: String? = null,
    val breedResponse: BreedResponse? = null,
  )
}
