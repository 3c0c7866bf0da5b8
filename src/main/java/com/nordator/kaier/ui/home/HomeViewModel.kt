package com.nordator.kaier.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvinix.core.KResult
import com.lorvinix.core.base.BaseViewModel
import com.nordator.kaier.model.constant.Config
import com.nordator.kaier.model.repository.HomeRepository
import com.nordator.kaier.model.response.BannerResponseBean
import com.nordator.kaier.model.response.HomeResponse
import com.nordator.kaier.model.response.SelectpageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(private val homeRepository: HomeRepository) :
    BaseViewModel() {

    /**
     * Number of items loaded since the last refresh, compared against the server total.
     */
    private var count = 0

    private val _uiState = MutableLiveData<ArticleUiModel>()
    val uiState: LiveData<ArticleUiModel> = _uiState

    private val _Home = MutableLiveData<HomeResponse>()
    val mHome: LiveData<HomeResponse> = _Home

    private val _Banners = MutableLiveData<List<BannerResponseBean>>()
    val mBanners: LiveData<List<BannerResponseBean>> = _Banners


    private val _AdvBanners = MutableLiveData<List<BannerResponseBean>>()
    val mAdvBanners: LiveData<List<BannerResponseBean>> = _AdvBanners

    /**
     * This is the main/current page for our api calls
     */
    private var currentPage: Int = 1

    private var newsJob: Job? = null


    fun getHomeInit() {
        viewModelScope.launch(Dispatchers.IO) {
            // Errors and null data are dropped, and the LiveData keeps its previous value.
            when (val result = homeRepository.getHomeInit()) {
                is KResult.Success -> result.data?.let {
                    withContext(Dispatchers.Main) {
                        _Home.value = it
                    }
                }
                else -> Unit
            }
        }
    }

    fun getBanners() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = homeRepository.getBanners()) {
                is KResult.Success -> result.data?.let {
                    withContext(Dispatchers.Main) {
                        _Banners.value = it.filterNotNull()
                    }
                }
                else -> Unit
            }
        }
    }

    fun getAdvBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = homeRepository.getAdvBanner()) {
                is KResult.Success -> result.data?.let {
                    withContext(Dispatchers.Main) {
                        _AdvBanners.value = it.filterNotNull()
                    }
                }
                else -> Unit
            }
        }
    }

    fun getLatestNewsList(isRefresh: Boolean = false) {
        if (isRefresh) newsJob?.cancel()
        newsJob = viewModelScope.launch(Dispatchers.IO) {
            // A refresh restarts paging from the first page and clears the running count.
            if (isRefresh) {
                currentPage = 1
                count = 0
            }
            val params: Map<String, Any> = mutableMapOf<String, Any>().also {
                it["title"] = ""
                it["current"] = currentPage
                it["pageSize"] = Config.PAGE_SIZE
            }

            when (val result = homeRepository.getLatestNewsList(params)) {

                is KResult.Success -> result.data?.let {
                    withContext(Dispatchers.Main) {
                        // The page advances only after a successful load, so a failed page is
                        // requested again with the same number.
                        ++currentPage
                        count += it.list.size
                        // Shows the end view once the loaded items reach the server total. For
                        // example, with a total of 25 and a page size of 10, the third page brings
                        // count to 25. A count of 0 never shows the end view, even when the total
                        // is 0. The end flag rides with the page, so a late observer gets both.
                        val end = count != 0 && count >= it.total
                        emitArticleUiState(showSuccess = it, isRefresh = isRefresh, showEnd = end, hideLoading = true)
                    }
                }
                is KResult.Error -> {
                    withContext(Dispatchers.Main) {
                        emitArticleUiState(showError = result.exception.message, hideLoading = true)
                    }
                }
            }
        }
    }

    fun click(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is not observed, so a failure is silent.
            homeRepository.click(id)
        }
    }

    /**
     * Emit {@link ArticleUiModel} to the ui ,the ui will be auto refresh
     *
     * @param showError null if success , error message if error occur
     * @param showSuccess null if error occur , not null if success
     * @param showEnd  if it is true ,and the recyclerview will be display end view
     * @param isRefresh if it is true ,recyclerview will be refresh
     * @param hideLoading  if it is true ,close the loading view
     */
    private fun emitArticleUiState(
        showError: String? = null,
        showSuccess: SelectpageResponse? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        hideLoading: Boolean? = null
    ) {
        // Setting LiveData.value must happen on the main thread, so every caller switches to
        // Dispatchers.Main first.
        _uiState.value = ArticleUiModel(showError, showSuccess, showEnd, isRefresh, hideLoading)
    }

    data class ArticleUiModel(
        val showError: String?,
        val showSuccess: SelectpageResponse?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val hideLoading: Boolean? = null
    )
}
