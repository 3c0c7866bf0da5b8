/*
 * Shows the logged-in user's scores and a summary for one match, taken from the fragment
 * arguments, with keyword search and pull-to-refresh paging through MyScoreViewModel. refresh
 * requests the first page and the summary together, and loadMore requests the next page with the
 * key saved at the last refresh. uiState fills the adapter and stops the indicators. scoreSummary
 * fills four count views or shows its message as a toast.
 */
package com.nordator.kaier.ui.score

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MineScoreAdapter
import com.nordator.kaier.databinding.FragmentMyScoreBinding
import com.nordator.kaier.model.bean.ScheduleBean
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.showToast
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *我的成绩
 */
class MyScoreFragment : BaseVMFragment<FragmentMyScoreBinding>(R.layout.fragment_my_score) {
    private val viewModel: MyScoreViewModel by viewModel()
    private val mineScoreAdapter by lazy { MineScoreAdapter() }
    private var scheduleBean: ScheduleBean? = null
    private var rulesId: Int? = null
    private var key = ""
    private var searchedKey = ""
    override fun initView() {
        // refresh and loadMore both need this value. If MATCH_DATA is missing, scheduleBean stays
        // null and no score request is ever sent.
        arguments?.let {
            var data = it.getSerializable("MATCH_DATA")
            if (data != null)
                scheduleBean = data as ScheduleBean
        }
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so rulesId is null only when there
            // are no arguments at all.
            rulesId = it.getInt("MATCH_ID")
        }
        binding.adapter = mineScoreAdapter
        initRecycleView()
        initSearch()
    }

    override fun initData() {
        refresh()
    }

    private fun initSearch() {
        requireView().findViewById<EditText>(R.id.searchView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                key = s.toString()
            }

        })
        // Here a search is simply a refresh, and returning true consumes the action.
        requireView().findViewById<EditText>(R.id.searchView).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
              refresh()
            }
            true
        }
    }


    /**
     * 初始化成绩列表
     */
    private fun initRecycleView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnRefreshListener { refresh() }
            setOnLoadMoreListener { loadMore() }
            // The uiState observer enables load-more after a first page that has rows.
            setEnableLoadMore(false)
        }
        mineScoreAdapter.apply {
            setEmptyView(R.layout.empty_view, requireView().findViewById(R.id.recycleView))
        }
    }

    /**
     * 加载更多成绩
     */
    private fun loadMore() {
        // Uses searchedKey, so typing after the last refresh does not change the next page's
        // query. The last argument is true only in refresh.
        if (scheduleBean != null && rulesId != null) {
            viewModel.getMyScore(rulesId!!, scheduleBean!!.id, searchedKey, false)
        }
    }

    /**
     * 刷新
     */
    fun refresh() {
        // When logged out, the list is cleared and no request is made. No uiState arrives, so
        // the refresh indicator is stopped here.
        if(!isLogin){
            mineScoreAdapter.clear()
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            return
        }
        if (scheduleBean != null && rulesId != null){
            // Saved before the request so that later loadMore calls page through the same query.
            searchedKey = key
            viewModel.getMyScore(rulesId!!, scheduleBean!!.id, key, true)
            // The summary request takes only the two ids, not the key, yet it is re-sent on every
            // refresh and search.
            viewModel.getMyScoreSummary(rulesId!!, scheduleBean!!.id)

        } else {
            // No request is sent, so no uiState would arrive to stop the pull indicator.
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        }

    }

    override fun startObserve() {


        // Observed with viewLifecycleOwner, so the requireView() calls inside run only while the
        // view exists.
        viewModel.uiState.observe(viewLifecycleOwner, Observer { model ->
            model.showSuccess?.let {
                mineScoreAdapter.apply {
                    if (model.isRefresh) {
                        replaceData(it.list)
                        // For example, an empty first page keeps load-more off, and a page with
                        // rows turns it on.
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(it.list.isNotEmpty())
                    } else {
                        addData(it.list)
                    }
                }
            }
            if (model.showEnd) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            }
            // Indicators are stopped only here and on error. The activity, by contrast, stops them
            // on every emission.
            model.hideLoading?.takeIf { hide -> hide }?.apply {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
            model.showError?.let {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()

            }
        })

        viewModel.scoreSummary.observe(viewLifecycleOwner) {
           it.message?.let {
               showToast(it)
           }
            it.data?.let {
                requireView().findViewById<TextView>(R.id.tv_collectNum).text = it.collectNum.toString()
                requireView().findViewById<TextView>(R.id.tv_backNum).text = it.backNum.toString()
                // scale is shown as given, while the three counts are converted with toString.
                requireView().findViewById<TextView>(R.id.tv_scale).text = it.scale
                requireView().findViewById<TextView>(R.id.tv_bestRank).text = it.bestRank.toString()
            }
        }
    }
}
