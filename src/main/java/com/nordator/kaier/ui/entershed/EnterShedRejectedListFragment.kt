/*
 * Shows a pull-to-refresh, load-more list whose rows come from EnterShedViewModel's uiState.
 * Searches, pull-down refreshes and posted EnterShedEvents all go through refresh, which fixes the
 * typed text as the search key; load-more reuses that fixed key. Observed state either replaces or
 * appends the rows, and it drives the refresh layout's footer, the loading dialog and error
 * toasts. Tapping a row's more area opens the photo manager route with the row's id and this
 * fragment's rule id.
 */
package com.nordator.kaier.ui.entershed

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.lorvinix.core.base.BaseVMFragment
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.entershed.RejectStateAdapter
import com.nordator.kaier.databinding.FragmentEnterShedPictureRejectListBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.event.EnterShedEvent
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.util.SmartUtil
import kotlinx.android.synthetic.main.fragment_enter_shed_picture_reject_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterShedRejectedListFragment :
    BaseVMFragment<FragmentEnterShedPictureRejectListBinding>(R.layout.fragment_enter_shed_picture_reject_list) {
    companion object {
        const val ID = "ID"
    }

    /**
     * Read from the ID argument in initView, and 0 if that argument is missing. Its only use is in
     * the navigation parameters.
     */
    private var matchRulesId: Int = 0

    /**
     * Updated on every keystroke but only sent with the next refresh; load-more keeps to the key
     * of the last refresh.
     */
    private var key:String = ""
    /**
     * Holds the key the current list was loaded with. loadMore sends this value rather than key,
     * so appended pages match the earlier ones.
     */
    private var searchedKey:String = ""

    /**
     * Starts the first load through refresh, so searchedKey is also set at this point.
     */
    override fun initData() {
        refresh()
    }

    private val enterShedViewModel by viewModel<EnterShedViewModel>()
    private val rejectStateListAdapter: RejectStateAdapter by lazy { RejectStateAdapter() }

    override fun initView() {
        arguments?.let { it ->
            matchRulesId = it.getInt(ID)
        }
        binding.executePendingBindings()
        initRecycleView()
        etKey.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                key = s.toString()
            }


        })
        // Only the search action triggers a reload. Returning false leaves the action unconsumed,
        // so the default editor handling still runs.
        etKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh()

            }
            return@setOnEditorActionListener false
        }
    }

    private fun initRecycleView() {
        matchRefreshLayout.apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnRefreshListener { refresh() }
            setOnLoadMoreListener { loadMore() }
            // Load-more starts disabled, and the observer turns it on only after a refresh returns
            // rows.
            isEnableLoadMore = false
        }
        matchRecycleView.addItemDecoration(CommonItemDecoration(SmartUtil.dp2px(8f)))
        rejectStateListAdapter.apply {
            // Only taps on moreLayout are handled, and the null check skips any position that has
            // no item.
            setOnItemChildClickListener { _, view, position ->
                getItem(position)?.let { item ->
                    when (view.id) {
                        R.id.moreLayout -> {
                            Router.navigateTo(
                                requireContext(),
                                Router.ROUTE_ENTER_SHED_PHOTO_MANAGER_OPERATION,
                                mapOf("BOOK_ID" to item.id, "MATCH_ID" to matchRulesId)
                            )
                        }
                    }
                }
            }
            // setEmptyView is given the same RecyclerView that the adapter was just bound to.
            bindToRecyclerView(matchRecycleView)
            setEmptyView(R.layout.empty_view, matchRecycleView)
        }
    }

    private fun loadMore() {
        enterShedViewModel.getEnterShedPhotoList(false, searchedKey)
    }

    /**
     * Copies key into searchedKey first. A later loadMore then asks for the same search, even if
     * the field has been edited since.
     */
    fun refresh() {
        searchedKey = key
        enterShedViewModel.getEnterShedPhotoList(true, searchedKey)
    }

    /**
     * Runs on the main thread whenever an EnterShedEvent is posted, and reloads from the first
     * page with the current text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReSubmit(enterShedEvent: EnterShedEvent) {
        refresh()
    }

    override fun startObserve() {
        // Tied to viewLifecycleOwner, so the observer goes away with the fragment's view and is
        // not added twice when the view is rebuilt.
        enterShedViewModel.uiState.observe(viewLifecycleOwner) {
            it.enterShedPhotoResponse?.run {
                rejectStateListAdapter.apply {
                    // A refresh result replaces all rows and sets load-more by whether it had
                    // rows: 0 rows keeps load-more off, while 10 turns it on. A load-more result
                    // is appended instead.
                    if (it.isRefresh) {
                        replaceData(list)
                        matchRefreshLayout.setEnableLoadMore(list.isNotEmpty())
                    } else
                        addData(list)
                }
            }
            // showEnd shows the no-more-data footer. hideLoading and a message both end the header
            // and footer animations.
            if (it.showEnd) matchRefreshLayout.finishLoadMoreWithNoMoreData()
            if (it.hideLoading) {
                matchRefreshLayout.finishRefresh()
                matchRefreshLayout.finishLoadMore()
            }
            // Checked on every emission, so a state with showLoading false closes any dialog that
            // is open.
            if (it.showLoading) showLoadingExt() else dismissLoadingExt()
            it.message?.let {
                matchRefreshLayout.finishRefresh()
                matchRefreshLayout.finishLoadMore()
                // The toast needs the host activity, so nothing is shown while the fragment is
                // detached.
                activity?.let { activity -> showToast(activity, it) }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true;
    }

}
