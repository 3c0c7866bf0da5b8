/*
 * Shows a pull-to-refresh list of collected pigeon entries for one control id taken from the
 * fragment arguments, loading it at start, on pull and whenever a RefresPigeonListEvent is posted.
 * The view model's collectState fills the adapter, while trackState drives a bottom dialog of
 * progress steps and the loading indicator. Row taps, the resubmit and progress child views, and
 * the add button each route onward with ids from the tapped row or the control id.
 */
package com.nordator.kaier.ui.collectpigeon.list

import com.chad.library.adapter.base.BaseViewHolder
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.CollectPigeonAdapter
import com.nordator.kaier.databinding.FragmentCollectPigeonBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.event.RefresPigeonListEvent
import com.nordator.kaier.model.response.TrackResponse
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.BottomListTrackDialog
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.fragment_collect_pigeon.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectPigeonFragment :
    BaseVMFragment<FragmentCollectPigeonBinding>(R.layout.fragment_collect_pigeon) {
    companion object {
        const val ID = "ID"
    }

    private val viewModel by viewModel<CollectPigeonViewModel>()
    private val mAdapter by lazy { CollectPigeonAdapter() }
    /**
     * Stays 0 when there are no arguments or no ID key, because Bundle.getInt returns 0 for a
     * missing key; every list request and submit route then uses 0.
     */
    private var controlId = 0
    override fun initView() {
        arguments?.let {
            controlId = it.getInt(ID)
        }
        binding.adapter = mAdapter
        initRecycleView()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread and ignores the event's contents, simply reloading the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommitPigeonEvent(event: RefresPigeonListEvent) {
        refresh()
    }

    override fun initData() {
        refresh()
    }

    private fun initRecycleView() {

        mRefreshLayout.apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnRefreshListener {
                refresh()
            }
            // Only pull-to-refresh is offered, since each load replaces the adapter data as a
            // whole rather than appending pages.
            setEnableLoadMore(false)
        }
        mAdapter.run {
            setOnItemClickListener { adapter, view, position ->
                val response = mAdapter.data[position]
                Router.navigateTo(
                    requireContext(),
                    Router.ROUTE_SUBMIT_PIGEON_MY,
                    mapOf("MATCH_ID" to response.id)
                )
            }
            setOnItemChildClickListener { adapter, view, position ->
                val response = mAdapter.data[position]
                when (view.id) {
                    R.id.tv_commit_again -> {
                        // Sends the fragment's control id as MATCH_ID and the row's id as
                        // Pigeon_ID, whereas the add button below sends only MATCH_ID.
                        Router.navigateTo(
                            requireContext(),
                            Router.ROUTE_SUBMIT_PIGEON_INFO,
                            mapOf(
                                "MATCH_ID" to controlId,
                                "Pigeon_ID" to response.id
                            )
                        )
                    }
                    R.id.tv_progress -> {
                        // The result comes back later through trackState, whose observer opens the
                        // track dialog.
                        viewModel.getProgressTrack(response.id)
                    }
                }
            }
            setEmptyView(
                R.layout.empty_view,
                mRecycleView
            )
        }

        tv_add.setOnClickListener {

            Router.navigateTo(
                requireContext(),
                Router.ROUTE_SUBMIT_PIGEON_INFO,
                mapOf("MATCH_ID" to controlId)
            )
        }
    }

    fun refresh() {
        viewModel.getListUserTask(controlId)
    }

    override fun startObserve() {
        viewModel.collectState.observe(viewLifecycleOwner,
            {
                // Every emission ends the refresh spinner, whatever it carries; a null list leaves
                // the current rows in place rather than clearing them.
                mRefreshLayout.finishRefresh()
                it.message?.let { message -> showToast(message) }
                it.list?.let {
                    mAdapter.replaceData(it)
                }
                // hideLoading is nullable, so only an explicit true also ends refresh and
                // load-more; null or false does nothing extra here.
                if (it.hideLoading == true) {
                    mRefreshLayout.finishRefresh()
                    mRefreshLayout.finishLoadMore()
                }
            })

        viewModel.trackState.observe(viewLifecycleOwner,
            {
                mRefreshLayout.finishRefresh()
                it.message?.let { message -> showToast(message) }
                it.list?.let {
                    showTrackDialog(it)
                }
                // The loading indicator follows showLoading on each emission, so a state that
                // carries the list with showLoading false both opens the dialog and dismisses the
                // indicator.
                if (it.showLoading) {
                    showLoadingExt()
                } else {
                    dismissLoadingExt()
                }
            })

    }

    private fun showTrackDialog(
        list: List<TrackResponse>
    ) {
        object :
            BottomListTrackDialog<TrackResponse>(
                requireContext(),
                list,
                ResourceUtil.getString(R.string.progress_track),
                object : BottomListTrackDialog.OnClickListener {
                    /**
                     * Taps on dialog rows have no effect.
                     */
                    override fun onContentClick(position: Int?, item: Any?) {

                    }
                }) {
            // Binds one track step's status text, event date and description into its dialog row.
            override fun setContentData(helper: BaseViewHolder, item: TrackResponse) {
                helper.setText(R.id.tv_status, item.statusText)
                helper.setText(R.id.tv_time, item.eventDate)
                helper.setText(R.id.tv_desc, item.eventDesc)
            }
        }.show()
    }

}
