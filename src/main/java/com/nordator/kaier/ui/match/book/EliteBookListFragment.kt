/*
 * Shows a paged, searchable list of bookings for one match rule id, plus a label with the
 * remaining count. Text typed into etKey is only buffered, and refresh() copies it into key before
 * asking MatchBookViewModel for the first page. loadMore() then requests later pages with that
 * same key. startObserve() handles each bookList emission by replacing or appending adapter rows
 * and by finishing the refresh layout's header, footer and loading dialog, and it writes
 * eliteRemaind into remaindNum. matchRulesId stays 0 until initView reads it, so initData's
 * requests carry the real id only after initView has run.
 */
package com.nordator.kaier.ui.match.book

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.lorvinix.core.base.BaseVMFragment
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.BookListAdapter
import com.nordator.kaier.databinding.FragmentMatchEliteBookListBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.util.SmartUtil
import kotlinx.android.synthetic.main.fragment_match_elite_book_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class EliteBookListFragment : BaseVMFragment<FragmentMatchEliteBookListBinding>(R.layout.fragment_match_elite_book_list) {

    private val matchViewModel by viewModel<MatchBookViewModel>()

    private val matchListAdapter by lazy { BookListAdapter(true) }

    /**
     * Sent with every list and remaining-count request; Bundle.getInt gives 0 when the ID argument
     * is absent.
     */
    private var matchRulesId = 0

    /**
     * Query of the last refresh; load-more reuses it so later pages belong to the same result set
     * even after the user edits the text.
     */
    private var key = ""

    private var typedKey = ""

    companion object {
        const val ID = "ID"
    }

    override fun initView() {
        arguments?.let {
            matchRulesId = it.getInt(ID)
        }
        binding.executePendingBindings()
        initRecycleView()
        etKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only stores the text; a new query is sent on the IME search action or a
                // pull-to-refresh, and load-more keeps the query of the last refresh.
                typedKey = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        etKey.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    refresh()
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after refresh.
            return@setOnEditorActionListener false
        }
    }

    override fun initData() {
        refresh()
        matchViewModel.getEliteRemaind(matchRulesId)
    }

    private fun initRecycleView() {
        with(matchRefreshLayout) {
            setRefreshHeader(ClassicsHeader(context))

            setRefreshFooter(ClassicsFooter(context))

            setOnRefreshListener {
                refresh()
            }
            //加载更多
            setOnLoadMoreListener {
                loadMore()
            }
            // Load-more starts disabled and is switched on only after a refresh returns a
            // non-empty page, so an empty list never issues a paging request.
            setEnableLoadMore(false)
        }

        with(matchRecycleView) {

            val itemDecoration = CommonItemDecoration(SmartUtil.dp2px(8f))
            addItemDecoration(itemDecoration)
        }
        with(matchListAdapter) {
            setOnItemClickListener { _, _, position ->
                val data = matchListAdapter.data[position]
            }
            bindToRecyclerView(matchRecycleView)
            setEmptyView(R.layout.empty_view, matchRecycleView)
        }
    }

    private fun loadMore() {
        //加载更多
        matchViewModel.getBookList(false, matchRulesId, key, true)
    }

    fun refresh() {
        //刷新
        key = typedKey
        // The leading true marks a refresh, and the reply arrives through bookList with isRefresh
        // set, which makes the observer replace the rows rather than append.
        matchViewModel.getBookList(true, matchRulesId, key, true)
    }

    override fun startObserve() {
        matchViewModel.bookList.observe(viewLifecycleOwner, Observer {
            if (it.bookResponse != null) {

                it.bookResponse.let { response ->
                    if (it.isRefresh) {
                        matchListAdapter.replaceData(response.list)
                        // For example, a refresh returning 0 items disables load-more, while one
                        // returning 20 items enables it again.
                        matchRefreshLayout.setEnableLoadMore(response.list.isNotEmpty())
                    } else {
                        matchListAdapter.addData(response.list)
                    }
                }
            }
            //更新分页信息
            if (it.showEnd) {
                // Switches the footer to its no-more-data state, so further pull-ups no longer
                // call loadMore.
                matchRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            //头部尾部加载收起
            if (it.hideLoading) {
                matchRefreshLayout.finishRefresh()
                matchRefreshLayout.finishLoadMore()
            }

            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }
            // A message finishes both header and footer whatever hideLoading says, so a failed
            // request does not leave a spinner running.
            it.message?.let { message ->
                matchRefreshLayout.finishRefresh()
                matchRefreshLayout.finishLoadMore()
                activity?.let { ctx ->
                    showToast(ctx, message)
                }

            }
        })
        // The label changes only when eliteRemaind is non-null; a message is shown as a toast
        // whether or not a value came with it.
        matchViewModel.eliteRemaind.observe(viewLifecycleOwner, Observer { it ->
            it.eliteRemaind?.let { data ->
                remaindNum.text = "剩余预订羽数:$data"
            }
            it.message?.let {
                showToast(it)
            }
        })

    }
}
