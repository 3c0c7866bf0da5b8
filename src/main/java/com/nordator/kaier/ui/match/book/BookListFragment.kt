/*
 * Shows a searchable, pageable list of books for one match rule. initView reads the rule id, wires
 * the search field and the refresh layout, initData starts the first load, and startObserve
 * renders every bookList emission. Text typed into the field is held in key and only copied into
 * searchedKey when a refresh starts, so later pages reuse the query of the last refresh. The same
 * emission also drives the refresh spinners, the end-of-data footer, the loading dialog and error
 * toasts.
 */
package com.nordator.kaier.ui.match.book

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lorvinix.core.base.BaseVMFragment
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.BookListAdapter
import com.nordator.kaier.databinding.FragmentMatchBookListBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.util.SmartUtil
import kotlinx.android.synthetic.main.fragment_match_book_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookListFragment :
    BaseVMFragment<FragmentMatchBookListBinding>(R.layout.fragment_match_book_list) {

    companion object {
        /**
         * Argument key for the match rule id; without arguments matchRulesId stays 0.
         */
        const val ID = "ID"
    }

    private val matchViewModel: MatchBookViewModel by viewModel()
    private var matchRulesId = 0
    /**
     * Follows the field on every keystroke but sends no request by itself.
     */
    private var key = ""
    /**
     * Query of the last refresh, reused by loadMore so every page matches the first one.
     */
    private var searchedKey = ""

    override fun initView() {
        arguments?.let { matchRulesId = it.getInt(ID) }
        binding.executePendingBindings()
        initRecycleView()
        etKey.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                key = s.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        etKey.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                // Only the keyboard search action refreshes; returning false leaves the action's
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh()
                }
                return false
            }
        })
    }

    override fun initData() {
        refresh()
    }

    private val matchListAdapter: BookListAdapter by lazy { BookListAdapter() }

    private fun initRecycleView() = with(matchRefreshLayout) {
        setRefreshHeader(ClassicsHeader(context))
        setRefreshFooter(ClassicsFooter(context))
        setOnRefreshListener { refresh() }
        setOnLoadMoreListener { loadMore() }
        // Stays off until a refresh returns a non-empty first page, as set in startObserve.
        setEnableLoadMore(false)

        matchRecycleView.addItemDecoration(
            CommonItemDecoration(
                SmartUtil.dp2px(8f)
            )
        )

        matchListAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val item = data[position]
            }
        }.bindToRecyclerView(matchRecycleView)

        // Shown by the adapter while its data is empty.
        matchListAdapter.setEmptyView(R.layout.empty_view, matchRecycleView)
    }

    private fun loadMore() {
        // false asks for the next page, so the observer appends rather than replaces.
        matchViewModel.getBookList(false, matchRulesId, searchedKey)
    }

    fun refresh() {
        searchedKey = key
        matchViewModel.getBookList(true, matchRulesId, searchedKey)
    }

    override fun startObserve() {
        matchViewModel.bookList.observe(viewLifecycleOwner, Observer {
            it.bookResponse?.let { res ->
                if (it.isRefresh) {
                    matchListAdapter.replaceData(res.list)
                    matchRefreshLayout.setEnableLoadMore(res.list.isNotEmpty())
                } else {
                    matchListAdapter.addData(res.list)
                }

                // Shows the total from the response, not the number of rows loaded so far.
                toatalNum.text = "已预订会员数:" + res.total
            }


            // Marks the footer as finished so no further loadMore fires.
            if (it.showEnd) matchRefreshLayout.finishLoadMoreWithNoMoreData()
            if (it.hideLoading) {
                matchRefreshLayout.finishRefresh()
                matchRefreshLayout.finishLoadMore()
            }
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }

            // Any message ends both spinners so the layout is not left loading, then shows as a
            // toast.
            it.message?.let { msg ->
                matchRefreshLayout.finishRefresh()
                matchRefreshLayout.finishLoadMore()
                activity?.showToast(msg)
            }
        })
    }
}
