/*
 * Shows a list of exhibited pigeons that can be filtered by a blood entry chosen from a popup and
 * by a typed keyword, with pull-to-refresh and paged load-more. initView wires up the title,
 * popup, refresh layout, list and search box, and initData asks the view model for the blood
 * options and the first page. startObserve then applies each uiState to the popup, the list and
 * the refresh layout. The fields bloodId, keyWord and searchedKeyWord carry the filters between
 * these handlers, and every refresh-type request copies keyWord into searchedKeyWord.
 */
package com.nordator.kaier.ui.exhibition

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.ExhibitionAdapter
import com.nordator.kaier.databinding.ActivityExhibitionPigeonBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.util.KeyBoardUtil
import com.nordator.kaier.util.Router
import com.nordator.kaier.widget.pop.WPopup
import com.nordator.kaier.widget.pop.WPopupModel
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.util.ktx.ext.dp2px
import kotlinx.android.synthetic.main.activity_exhibition_pigeon.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 赛鸽展览
 */
class ExhibitionPigeonActivity : BaseVMActivity() {

    /**
     * The layout is inflated on first access, so initView must touch binding (the title line)
     * before the synthetic views such as refreshLayout are used.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityExhibitionPigeonBinding>(
            this,
            R.layout.activity_exhibition_pigeon
        )
            .also { it.lifecycleOwner = this }
    }
    private val exhibitionViewModel: ExhibitionViewModel by viewModel()
    private val exhibitionAdapter by lazy { ExhibitionAdapter() }
    var bloodId: Int? = null
    var keyWord: String? = null
    /**
     * Holds the keyword of the last refresh-type request, so load-more pages match the list
     * already shown even after the search box text changes.
     */
    private var searchedKeyWord: String? = null

    override fun initView() {
        binding.title = Title(
            getString(R.string.string_exhibition_pigeon),
            icon = R.drawable.ic_arrow_back_black
        ) {
            onBackPressed()
        }
        initPop()
        refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                searchedKeyWord = keyWord
                exhibitionViewModel.getExhibitionList(
                    isRefresh = true,
                    bloodId = bloodId,
                    keyWord = keyWord
                )
            }
            setRefreshFooter(ClassicsFooter(context))
            setOnLoadMoreListener {
                exhibitionViewModel.getExhibitionList(
                    isRefresh = false,
                    bloodId = bloodId,
                    keyWord = searchedKeyWord
                )
            }
            // Paging stays off until a refresh returns a non-empty list.
            setEnableLoadMore(false)
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = exhibitionAdapter
            addItemDecoration(CommonItemDecoration(dp2px(16)))
            exhibitionAdapter.setEmptyView(R.layout.empty_view, this)
            // getItem is null-safe, so a position without an item does nothing; otherwise the
            // item's linkUrl is handed to Router.
            exhibitionAdapter.setOnItemClickListener { _, _, position ->
                exhibitionAdapter.getItem(position)?.run {
                    Router.navigateTo(this@ExhibitionPigeonActivity, linkUrl)
                }
            }
        }
        set_query.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only the stored keyword changes while typing. Refresh still picks up this text
                // even before search is pressed; load-more keeps to the last refresh's keyword.
                keyWord = s.toString()
            }
        })
        // Search on the keyboard runs a fresh first-page query with the current box text and
        // remembers that text for later pages.
        set_query.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchedKeyWord = keyWord
                exhibitionViewModel.getExhibitionList(
                    isRefresh = true,
                    bloodId = bloodId,
                    keyWord = keyWord
                )
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
        // Tapping while the popup is open closes it. Otherwise the keyboard is hidden before the
        // popup is shown next to bloodTv, with offset -3.
        bloodTv.setOnClickListener {
            if (pop?.isShowing == true) {
                pop?.dismiss()
                return@setOnClickListener
            }
            KeyBoardUtil.hideKeyBoard(this, set_query)
            pop?.showAtDirectionByView(bloodTv, -3)
        }
    }

    /**
     * Uses whatever bloodId and keyWord hold at this point; both start as null.
     */
    override fun initData() {
        exhibitionViewModel.getBloodList()
        exhibitionViewModel.getExhibitionList(
            isRefresh = true,
            bloodId = bloodId,
            keyWord = keyWord
        )
    }

    /**
     * Stays null until initPop runs inside initView, which is why every use is a safe call.
     */
    var pop: WPopup? = null
    private fun initPop() {
        pop = WPopup.Builder(this)
            .setCancelable(true)
            .setPopupOrientation("VERTICAL")
            .setOnItemClickListener(object : WPopup.Builder.OnItemClickListener {
                override fun onItemClick(view: View, position: Int, text: String, id: Int) {
                    bloodTv.text = text
                    // Picking an entry replaces the blood filter and reloads from the first page
                    // with the current keyword.
                    bloodId = id
                    searchedKeyWord = keyWord
                    exhibitionViewModel.getExhibitionList(
                        isRefresh = true,
                        bloodId = bloodId,
                        keyWord = keyWord
                    )
                    KeyBoardUtil.hideKeyBoard(this@ExhibitionPigeonActivity, set_query)
                }
            }).create()
    }

    override fun startObserve() {
        // One emission may carry a message, blood options and list data together, and each part is
        // handled independently.
        exhibitionViewModel.uiState.observe(this) { uiState ->
            uiState?.message?.run { showToast(this@ExhibitionPigeonActivity, this) }
            uiState?.bloodList?.run {
                val data = ArrayList<WPopupModel>()
                this.forEach {
                    data.add(WPopupModel(it.name, it.code))
                }
                pop?.setData(data)
                // The blood selector is enabled once the options have been loaded into the popup.
                bloodTv.isEnabled = true
            }
            // A refresh replaces the adapter data and decides whether paging is allowed; for
            // example, a refresh returning 0 items disables load-more. A load-more result is
            // appended instead.
            uiState.exhibitionResponse?.list?.run {
                if (uiState.isRefresh) refreshLayout.setEnableLoadMore(isNotEmpty())
                if (uiState.isRefresh) {
                    exhibitionAdapter.replaceData(this)
                } else {
                    exhibitionAdapter.addData(this)
                }
            }
            // Marks the footer as having no more data.
            if (uiState.showEnd)
                refreshLayout.finishLoadMoreWithNoMoreData()
            // Both the refresh and load-more animations are stopped, whichever one was running.
            if (uiState.hideLoading) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        }
    }
}
