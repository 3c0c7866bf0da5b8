/*
 * Shows a pull-to-refresh, pageable list of waiting entries, each of which can be deleted after
 * confirmation or opened in a management screen. initView reads the match rules id from the
 * arguments and wires the refresh layout and adapter, and initData then requests the first page.
 * Each emission of the view model's uiState, observed in startObserve, drives everything else: the
 * list is replaced or appended, the header and footer are finished, the loading indicator is shown
 * or dismissed and errors are toasted. A successful delete or any EnterShedEvent received on the
 * event bus reloads the first page.
 */
package com.nordator.kaier.ui.entershed

import androidx.lifecycle.Observer
import com.lorvinix.core.base.BaseVMFragment
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.entershed.WaitStateAdapter
import com.nordator.kaier.databinding.FragmentEnterShedPictureWaitListBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.event.EnterShedEvent
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.util.SmartUtil
import kotlinx.android.synthetic.main.fragment_enter_shed_picture_wait_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterShedWaitListFragment :
    BaseVMFragment<FragmentEnterShedPictureWaitListBinding>(R.layout.fragment_enter_shed_picture_wait_list) {

    companion object {
        const val ID = "ID"
    }

    private val enterShedViewModel: EnterShedViewModel by viewModel()
    private var commonConfirmDialog: CommonConfirmDialog? = null
    /**
     * Stays 0 when the fragment has no arguments, and is only used as MATCH_ID when navigating to
     * the management screen.
     */
    private var matchRulesId: Int = 0

    private val waitListAdapter by lazy {
        WaitStateAdapter()
    }

    override fun initView() {
        arguments?.let {
            matchRulesId = it.getInt(ID)
        }
        binding.executePendingBindings()
        initRecycleView()
    }

    override fun initData() {
        refresh()
    }

    private fun initRecycleView() {
        matchRefreshLayout.run {
            setRefreshHeader(ClassicsHeader(context)) //刷新头部
            setRefreshFooter(ClassicsFooter(context)) //加载底部
            setOnRefreshListener {
                refresh()
            }
            setOnLoadMoreListener {
                loadMore()
            }
            // Load more starts disabled and is switched on in startObserve only after a refresh
            // returns a non-empty list.
            setEnableLoadMore(false)
        }
        matchRecycleView.addItemDecoration(CommonItemDecoration(SmartUtil.dp2px(8.0f)))
        waitListAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = waitListAdapter.data[position]
            }
            bindToRecyclerView(matchRecycleView)
            setEmptyView(R.layout.empty_view, matchRecycleView)
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)
                // getItem can return null, for example for a stale position, and then the click is
                // ignored.
                item?.let {
                    // Both the ivDel and delete views open the same confirmation for this item's
                    // id.
                    if (view.id == R.id.ivDel) {
                        showDialog(it.id)

                    }
                    if (view.id == R.id.delete) {
                        showDialog(it.id)
                    }
                    if (view.id == R.id.moreLayout) {
                        Router.navigateTo(
                            requireContext(),
                            Router.ROUTE_ENTER_SHED_PHOTO_MANAGER_OPERATION,
                            mapOf(
                                "BOOK_ID" to it.id,
                                "MATCH_ID" to matchRulesId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call builds a new dialog and replaces the stored reference. With no context nothing is
     * shown.
     */
    private fun showDialog(id: Int) {
        commonConfirmDialog = context?.let {
            CommonConfirmDialog(
                it,
                mTitle = ResourceUtil.getString(R.string.string_delete_confirm),
                mContent = ""
            )
        }

        commonConfirmDialog?.apply {
            setClickListner(object : CommonConfirmDialog.ClickListner {
                override fun onConfirmClick() {
                    // Removal is requested only on confirm, and its result comes back through
                    // uiState's delete flag.
                    enterShedViewModel.enterShedRemove(id)
                }

                override fun onCancleClick() {
                }
            })
        }
        commonConfirmDialog?.show()
    }

    /**
     * Main-thread delivery lets refresh touch the views, and every EnterShedEvent reloads from the
     * first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReSubmit(enterShedEvent: EnterShedEvent) {
        refresh()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    private fun loadMore() {
        enterShedViewModel.getEnterShedPhotoList(false)
    }

    /**
     * Passing true marks the request as a refresh, so its result replaces the list rather than
     * being appended.
     */
    fun refresh() {
        enterShedViewModel.getEnterShedPhotoList(true)
    }

    override fun startObserve() {
        enterShedViewModel.uiState.observe(viewLifecycleOwner, Observer {
            it.enterShedPhotoResponse?.let { response ->
                waitListAdapter.apply {
                    // A refresh returning an empty list replaces the data and disables load more,
                    // so the footer stays inactive. The append path leaves the load-more setting
                    // unchanged.
                    if (it.isRefresh) {
                        replaceData(response.list)
                        matchRefreshLayout.setEnableLoadMore(response.list.isNotEmpty())
                    } else {
                        addData(response.list)
                    }
                }
            }
            // After a deletion the first page is reloaded so the removed entry disappears.
            if (it.delete) {
                enterShedViewModel.getEnterShedPhotoList(true)
            }

            if (it.showEnd) {
                matchRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // Stops both the header and footer animations whichever request was running.
            if (it.hideLoading) {
                matchRefreshLayout.finishRefresh()
                matchRefreshLayout.finishLoadMore()
            }
            // Every emission sets the loading indicator, so any state without showLoading
            // dismisses it.
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }
            it.message?.let { message ->
                matchRefreshLayout.finishRefresh()
                matchRefreshLayout.finishLoadMore()
                activity?.let { activity ->
                    showToast(activity, message)
                }
            }
        })
    }
}
