/*
 * Shows a paged, searchable list of scores for one schedule entry passed in the fragment
 * arguments, with pull-to-refresh and load-more. Refreshes and the search action call refresh(),
 * which records the submitted key and asks the view model for the first page. Load-more asks for
 * later pages with that same recorded key. The observer in startObserve() replaces or appends
 * adapter data depending on the state's isRefresh flag, and it ends the refresh and load-more
 * indicators.
 */
package com.nordator.kaier.ui.score

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.AllScoreAdapter
import com.nordator.kaier.databinding.FragmentAllScoreBinding
import com.nordator.kaier.model.bean.ScheduleBean
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllScoreFragment : BaseVMFragment<FragmentAllScoreBinding>(R.layout.fragment_all_score) {

    /**
     * Set only from the MATCH_DATA argument; while it is null, refresh() and loadMore() request
     * nothing.
     */
    private var scheduleBean: ScheduleBean? = null
    private val viewModel: AllScoreViewModel by viewModel()
    private val allScoreAdapter: AllScoreAdapter by lazy { AllScoreAdapter() }
    /**
     * Live text of the search box, which can differ from searchedKey until the next refresh.
     */
    private var key: String = ""
    /**
     * Key of the last submitted query, so that later pages match the results already shown.
     */
    private var searchedKey: String = ""

    override fun initView() {
        arguments?.getSerializable("MATCH_DATA")?.let {
            // For example, a backScale of 0.125 formats as 12.50 and shows as 12.5%, while 0.1
            // formats as 10.00 and shows as 10%.
            scheduleBean = it as ScheduleBean
            // strip trailing zeros from the formatted percentage
            requireView().findViewById<TextView>(R.id.rateText).text = String.format("%.2f", it.backScale * 100).replace(Regex("0*$|\\.0*$"), "")+"%"
        }


        binding.adapter = allScoreAdapter
        binding.bean = scheduleBean
        initRecycleView()
        initSearch()
        // Tapping the header opens the collect list with the same bean under GAME_DATA, and does
        // nothing without a bean.
        requireView().findViewById<ConstraintLayout>(R.id.topLayout).setOnClickListener {
            scheduleBean?.let {
                Router.navigateTo(requireContext(), Router.ROUTE_COLLECT_LIST, mapOf("GAME_DATA" to it))
            }

        }
    }

    override fun initData() {
        refresh()
    }

    private fun initSearch() {
        val searchView = requireView().findViewById<EditText>(R.id.searchView)
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // key only holds the typed text; a new query runs on the search action or a pull,
                // and load-more pages reuse that query's key.
                key = s.toString()
            }
        })
        // Returns true for every editor action, so the action is consumed even when it is not a
        // search.
        searchView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh()
            }
            true
        }
    }


    private fun initRecycleView() {
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
        refreshLayout.setRefreshFooter(ClassicsFooter(refreshLayout.context))
        refreshLayout.setOnRefreshListener {
            refresh()
        }
        refreshLayout.setOnLoadMoreListener {
            loadMore()
        }
        // Load-more stays off until a refresh returns a non-empty first page.
        refreshLayout.setEnableLoadMore(false)
        allScoreAdapter.setEmptyView(
            R.layout.empty_view, requireView().findViewById<RecyclerView>(
                R.id.recycleView)
        )
    }

    private fun loadMore() {
        if (scheduleBean != null) {
            // The false flag asks for the next page rather than a reset.
            viewModel.getAllScore(scheduleBean!!.id, searchedKey, false)
        }
    }

    fun refresh() {
        if (scheduleBean != null) {
            // Recorded before the request so loadMore() keeps paging this query even if the box is
            // edited afterwards.
            searchedKey = key
            viewModel.getAllScore(scheduleBean!!.id, key, true)
        }
    }

    override fun startObserve() {
        viewModel.uiState.observe(viewLifecycleOwner) {
            it.showSuccess?.let { success ->
                if (it.isRefresh) {
                    allScoreAdapter.replaceData(success.list)
                    // An empty first page keeps load-more disabled, since there is nothing to page
                    // past.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .setEnableLoadMore(success.list.isNotEmpty())
                } else {
                    allScoreAdapter.addData(success.list)
                }

            }
            // Marks the footer as having no more data, so load-more stops firing.
            if (it.showEnd) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .finishLoadMoreWithNoMoreData()
            }
            it.hideLoading?.apply {
                // Both indicators are finished because the state does not say which request
                // completed.
                if (this) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishLoadMore()
                }
            }
            // On error both indicators are stopped as well, and the message is shown as a toast.
            it.showError?.let {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .finishLoadMore()
                activity?.showToast(it)
            }
        }
    }

}
