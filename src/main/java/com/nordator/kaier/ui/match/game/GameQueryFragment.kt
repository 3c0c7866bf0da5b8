/*
 * Shows a searchable list of game records fetched through GameViewModel, with pull-to-refresh,
 * load-more paging and a keyboard search action. Typing only updates key. A refresh copies key
 * into searchedKey and asks for a first page, while load-more asks for the next page of
 * searchedKey, so paging stays on the last searched term. Every result comes back through
 * gameUiState, whose observer replaces or appends adapter rows, switches load-more on or off and
 * stops the refresh and load-more indicators. Tapping a row opens the rank-query route with that
 * record.
 */
package com.nordator.kaier.ui.match.game

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMFragment
import com.lorvinix.core.util.statusbar.StatusBarUtil
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.GameListAdapter
import com.nordator.kaier.databinding.FragmentTabScoreBinding
import com.nordator.kaier.model.response.GameRecord
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.util.SmartUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class GameQueryFragment :
    BaseVMFragment<FragmentTabScoreBinding>(R.layout.fragment_tab_score){

    private val gameViewModel: GameViewModel by viewModel()

    private val searchAdapter: GameListAdapter by lazy {
        GameListAdapter()
    }
    /**
     * key follows the field's text, while searchedKey holds the term of the latest refresh and is
     * what loadMore sends; both start empty.
     */
    private var key :String = ""
    private var searchedKey :String = ""

    /**
     * The adapter is bound before the refresh listeners are set, and startObserve's updates go
     * into this same adapter instance.
     */
    override fun initView() {
        binding.setAdapter(searchAdapter)

        activity?.let {
            StatusBarUtil.setViewOffsetForTranslucent(it, requireView().findViewById<RelativeLayout>(R.id.rootView))
        }
        initAdapter()
        initRecyclerView()
        initSearch()
    }

    private fun initSearch() {

        val searchView = requireView().findViewById<EditText>(R.id.searchView)

        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Refresh and search read this latest text, so a pull-to-refresh uses whatever is
                // typed even if search was never pressed; load-more keeps to the last one's key.
                key = s.toString()
            }
        })



        searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requireView().findViewById<EditText>(R.id.searchView).clearFocus()
                // Asks for a fresh first page for the current key, replacing the list.
                refresh()

            }
            // Returning false leaves the action unconsumed, so the framework's default handling of
            // the key still runs.
            false
        }
    }


    private fun initRecyclerView() {
        val scoreRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout)

        with(scoreRefreshLayout) {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnRefreshListener { refresh() }
            setOnLoadMoreListener { loadMore() }
            // Stays off until a refresh returns a non-empty list, so paging can't be asked for on
            // an empty screen.
            setEnableLoadMore(false)
        }


        val gameRecycleView = requireView().findViewById<RecyclerView>(R.id.searchRecycleView)
        gameRecycleView.addItemDecoration(
            CommonItemDecoration(
                space = SmartUtil.dp2px(8f)
            )
        )
    }

    /**
     * searchedKey is set before the request, so later loadMore calls page this term even if the
     * text changes afterwards.
     */
    private fun refresh() {
        searchedKey = key
        gameViewModel.getGameList(true,searchedKey)
    }

    private fun initAdapter() {
        searchAdapter.setOnItemClickListener { adapter, view, position ->

            searchAdapter.getItem(position)?.let {
                Router.navigateTo(
                    context = requireContext(),
                    Router.ROUTE_RESULT_QUERY_RANK,
                    params = mapOf("GAME_DATA" to it)
                )
            }
        }
        // The empty layout appears whenever the adapter holds no rows, including after a refresh
        // that returns an empty list.
        searchAdapter.setEmptyView(R.layout.empty_view, requireView().findViewById<RecyclerView>(R.id.searchRecycleView))
    }

    private fun loadMore() {
        gameViewModel.getGameList(false,searchedKey)
    }


    override fun initData() {
        getMatchInfo()
    }

    /**
     * Loads the first page for key without touching searchedKey, which is still empty at this
     * point, so both hold the same term at startup.
     */
    private fun getMatchInfo() {
        gameViewModel.getGameList(true,key)
    }

    override fun startObserve() {
        // A null gameInfoList leaves the rows alone. A refresh with 0 items clears the list, shows
        // the empty view and disables load-more, while a non-refresh result is appended.
        gameViewModel.gameUiState.observe(viewLifecycleOwner) { state ->
            state.gameInfoList?.let { list ->
                if (state.isRefresh) {
                    searchAdapter.replaceData(list)
                    requireView().findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout) .setEnableLoadMore(list.isNotEmpty())
                } else
                    searchAdapter.addData(list)
            }
            // Sets the footer to its no-more-data state, so it stops triggering loadMore.
            if (state.showEnd)
                requireView().findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout).finishLoadMoreWithNoMoreData()

            state.showError?.let { showToast(it) }

            // Stops both indicators, because the state does not say whether a refresh or a
            // load-more started the request.
            if (state.hideLoading) {
                with(requireView().findViewById<SmartRefreshLayout>(R.id.scoreRefreshLayout)) {
                    finishRefresh()
                    finishLoadMore()
                }
            }
        }
    }

}
