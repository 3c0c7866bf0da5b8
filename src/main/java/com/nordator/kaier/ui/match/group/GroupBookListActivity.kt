/*
 * Shows the group roster for one match as a pull-to-refresh list with paging and a keyword search.
 * Refresh and load-more both call GroupViewModel.getGroupBookList. The screen reacts only through
 * the statUi observer, which replaces the adapter data on a refresh result and appends it
 * otherwise. The typed text is kept in key, but only refresh copies it into searchedKey, so paging
 * always continues the last submitted search. Load-more stays off until a refresh returns a
 * non-empty page.
 */
package com.nordator.kaier.ui.match.group

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.group.GroupBookListAdapter
import com.nordator.kaier.databinding.ActivityGroupBookLayoutBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showLoadingExt
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.util.SmartUtil
import kotlinx.android.synthetic.main.activity_group_book_layout.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupBookListActivity : BaseVMActivity() {
    /**
     * Stays null when the intent has no extras; if extras exist but lack MATCH_ID, Bundle.getInt
     * yields 0.
     */
    private var matchRulesId: Int? = null
    /**
     * Lazy, so the content view is set on first access; initView reads binding before it touches
     * etKey and the other synthetic views, which need the layout to be in place.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityGroupBookLayoutBinding>(
            this,
            R.layout.activity_group_book_layout
        ).also {
            it.lifecycleOwner = this
        }
    }
    private val groupViewModel by viewModel<GroupViewModel>()
    private var key: String = ""
    /**
     * Key of the last refresh; loadMore sends this rather than key, so text typed but not
     * submitted (say "ab" after searching "a") does not change the filter of the next page.
     */
    private var searchedKey: String = ""
    private val groupBookListAdapter by lazy { GroupBookListAdapter() }

    override fun getExtra() {
        intent?.run {
            this.extras?.also {
                matchRulesId = it.getInt("MATCH_ID")
            }
        }
    }

    override fun initView() {
        binding.title = Title("团体分组名单", R.drawable.ic_arrow_back_black) { onBackPressed() }
        initRecycleView()
        etKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Tracks every edit; nothing is requested until a refresh.
                key = s.toString()
            }
        })
        // Search key on the soft keyboard reloads the list with the current key
        etKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh()
            }
            // Returning false lets the default editor action handling still run.
            false
        }
    }

    override fun initData() {
        refresh()
    }

    private fun initRecycleView() {
        matchRefreshLayout.run {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnRefreshListener {
                refresh()
            }
            setOnLoadMoreListener {
                loadMore()
            }
            // Off until the first refresh result; startObserve turns it on only when that page has
            // items.
            setEnableLoadMore(false)
        }
        matchRecycleView.run {
            addItemDecoration(CommonItemDecoration(SmartUtil.dp2px(8f)))
            layoutManager = LinearLayoutManager(this@GroupBookListActivity)
        }
        groupBookListAdapter.run {
            bindToRecyclerView(matchRecycleView)
            setEmptyView(R.layout.empty_view, matchRecycleView)
        }
    }

    private fun loadMore() {
        groupViewModel.getGroupBookList(
            true,
            false,
            searchedKey,
            matchRulesId
        )
    }

    /**
     * Differs from loadMore in the second flag, which marks the request as a refresh, and in
     * sending the typed key, which load-more then keeps to.
     */
    fun refresh() {
        searchedKey = key
        groupViewModel.getGroupBookList(
            true,
            true,
            searchedKey,
            matchRulesId
        )
    }

    override fun startObserve() {
        groupViewModel.run {
            statUi.observe(this@GroupBookListActivity) {
                it.groupBookList?.apply {
                    if (it.isRefresh) {
                        // An empty refresh result, such as a search with no matches, disables
                        // load-more so the user cannot page past nothing.
                        matchRefreshLayout.setEnableLoadMore(this.isNotEmpty())
                        groupBookListAdapter.replaceData(this)
                    } else {
                        groupBookListAdapter.addData(this)
                    }
                }
                if (it.showEnd) {
                    matchRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                // showLoading is compared with true, so null counts as not loading and ends both
                // the refresh and load-more indicators.
                if (it.showLoading == true) {
                    showLoadingExt()
                } else {
                    dismissLoadingExt()
                    matchRefreshLayout.run {
                        finishRefresh()
                        finishLoadMore()
                    }
                }
            }
        }
    }
}
