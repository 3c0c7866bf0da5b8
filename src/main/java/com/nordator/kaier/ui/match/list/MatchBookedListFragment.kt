/*
 * Shows the user's booked matches in a pull-to-refresh list and sends taps on a row or its buttons
 * to other screens. Every reload goes through refresh(), which runs on first data load, on
 * pull-down, and on the LoginEvent and ModifyBookEvent bus events. When the user is logged out it
 * empties the list; otherwise it asks MatchBookedViewModel to fetch. The result comes back through
 * uiState, whose observer replaces the adapter data or shows the error, and in both cases stops
 * the refresh spinner. The service button opens a dialog that can save a QR image to the album
 * through Glide or open the dialer.
 */
package com.nordator.kaier.ui.match.list

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MatchBookedListAdapter
import com.nordator.kaier.databinding.FragmentMatchBookedBinding
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.model.event.LoginEvent
import com.nordator.kaier.model.event.ModifyBookEvent
import com.nordator.kaier.model.response.CustomerService
import com.nordator.kaier.model.response.MatchBookedResponse
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CenterServiceDialog
import com.nordator.kaier.util.Router
import com.nordator.kaier.util.SaveUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MatchBookedListFragment :
    BaseVMFragment<FragmentMatchBookedBinding>(R.layout.fragment_match_booked) {

    private val matchViewModel: MatchBookedViewModel by viewModel()
    /**
     * Created lazily on first use in initView; the same instance is then filled by refresh() and
     * by the uiState observer.
     */
    private val matchBookedListAdapter by lazy { MatchBookedListAdapter() }

    override fun initView() {

        requireView().findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).run {
            setRefreshHeader(ClassicsHeader(context))
            // Pull-down takes the same path as every other reload, so the login check in refresh()
            // applies here too.
            setOnRefreshListener {
                refresh()
            }
        }

        requireView().findViewById<RecyclerView>(R.id.matchRecycleView).apply {
            adapter = matchBookedListAdapter
        }

        // The adapter shows this layout whenever its data is empty, for example after refresh()
        // clears the list for a logged-out user.
        matchBookedListAdapter.setEmptyView(
            R.layout.empty_view,
            requireView().findViewById<RecyclerView>(R.id.matchRecycleView)
        )

        // 绑定 item 点击事件
        matchBookedListAdapter.setOnItemClickListener { _, _, position ->
            val data: MatchBookedResponse = matchBookedListAdapter.data[position]
            Router.navigateTo(requireContext(),
                Router.ROUTE_GAME_SPECIFIC, mapOf("MATCH_ID" to data.bookInfo.rulesId))
        }

        // 绑定按钮点击事件
        matchBookedListAdapter.setOnItemChildClickListener { _, itemView, position ->
            val data: MatchBookedResponse = matchBookedListAdapter.data[position]
            when (itemView.id) {
                R.id.ll_edit_info -> {
                    data?.modifyInfo?.let {
                        // Status -1 or 2 opens the modify form keyed by bookInfo.id, and 1 or 3
                        // opens the modification detail keyed by applyId; any other status, or a
                        // null modifyInfo, does nothing.
                        when(it.status){
                            -1,2->{
                                Router.navigateTo(requireContext(),
                                    Router.ROUTE_BOOK_MODIFY, mapOf("MATCH_ID" to data.bookInfo.id))
                            }
                            1,3->{
                                Router.navigateTo(requireContext(),
                                    Router.ROUTE_BOOK_MODIFY_DETAIL, mapOf("MATCH_ID" to it.applyId))
                            }
                        }

                    }
                }
                // Recommit reopens the booking form with rulesId, the same id the row tap passes.
                R.id.ll_recommit -> {
                    Router.navigateTo(requireContext(),
                        Router.ROUTE_BOOK_GAME, mapOf("MATCH_ID" to data.bookInfo.rulesId))
                }
                R.id.ll_sever -> {
                    data.customerService?.let {
                        showCenterServiceDialog(it)
                    }
                }

            }
        }
    }

    private fun showCenterServiceDialog(data: CustomerService) {
        val listener = object : CenterServiceDialog.OnClickListener {

            override fun onSaveClick() {
                data.qrCode?.let { saveCode(it) }
            }

            override fun onCallClick() {
                data.contact?.let {
                    // Uri.encode escapes characters such as spaces or '#' so the whole number
                    // stays inside the tel: URI; ACTION_DIAL only fills in the dialer and does not
                    // place the call.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(it))))
                }
            }
        }
        object : CenterServiceDialog(requireContext(), data, listener) {}.show()
    }

    fun saveCode(url: String) {

        // Glide.with(this) ties the download to this fragment's lifecycle, and the timestamp file
        // name gives each save a new name per millisecond.
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // 将图片保存到相册
                    val success = SaveUtils.saveBitmapToAlbum(requireContext(), resource, "${System.currentTimeMillis()}.jpg")
                    // When SaveUtils returns false no toast appears; the failure message is shown
                    // only when the download itself fails.
                    if (success) {
                        showToast("保存成功")
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // 图片加载清除时的回调
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    showToast("保存失败")
                }
            })
    }

    override fun initData() {
        refresh()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so refresh() can touch the adapter
     * and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: LoginEvent) {
        refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyBookEvent(loginEvent: ModifyBookEvent) {
        refresh()
    }

    private fun refresh() {
        // When logged out no fetch is started, so nothing will reach the observer to stop the
        // spinner, and it is stopped here instead; view? makes this a no-op when the fragment has
        // no view.
        if(!isLogin){
            matchBookedListAdapter.clear()
            view?.findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout)?.finishRefresh()
            return
        }
        matchViewModel.getBookedMatchList()
    }

    override fun startObserve() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and a
        // recreated view receives the last stored value again.
        matchViewModel.uiState.observe(viewLifecycleOwner) {
            it.showSuccess?.let {
                matchBookedListAdapter.replaceData(it)
                requireView().findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).finishLoadMore()
            }
            it.showError?.let {
                showToast(it)
                requireView().findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.matchRefreshLayout).finishLoadMore()
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
