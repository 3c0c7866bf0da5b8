/*
 * Shows the events a booking can be transferred into and passes the chosen one on to the next
 * transfer step. refresh asks TransferViewModel for the list, and startObserve handles each
 * transfer update: it fills the adapter, shows or hides the bottom bar, ends the pull-to-refresh
 * and toggles the loading dialog. Tapping a row makes it the only checked row. Submit reads the
 * checked row and routes on, with the MATCH_ID extra and that row's rulesId as BOOK_ID. The screen
 * finishes when a TransferCommitEvent arrives over EventBus.
 */
package com.nordator.kaier.ui.mine.myaccount

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.TransferAdapter
import com.nordator.kaier.databinding.ActivityTransferInBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.TransferCommitEvent
import com.nordator.kaier.model.response.TransferResponse
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.match.book.MatchRulesActivity
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 转赛页面
 */
class TransferShedInActivity : BaseVMActivity() {

    /**
     * The first access inflates the layout as the content view, and initView touches binding.title
     * before any findViewById call, so those lookups find the views.
     */
    private val binding: ActivityTransferInBinding by lazy {
        DataBindingUtil.setContentView<ActivityTransferInBinding>(
            this,
            R.layout.activity_transfer_in
        )
            .apply {
                lifecycleOwner = this@TransferShedInActivity
            }
    }

    private val viewModel: TransferViewModel by viewModel()

    /**
     * Stays null when the intent has no extras, and then submit does nothing; if extras exist
     * without MATCH_ID, Bundle.getInt gives 0.
     */
    private var outRulesId: Int? = null

    private val mAdapter: TransferAdapter by lazy {
        TransferAdapter()
    }

    override fun getExtra() {
        intent?.extras?.let {
            outRulesId = it.getInt("MATCH_ID")
        }
    }

    override fun initView() {

        binding.title = Title(
            ResourceUtil.getString(com.nordator.kaier.R.string.string_transfer_match),
            R.drawable.ic_arrow_back_black
        ) {
            onBackPressed()
        }

        findViewById<RecyclerView>(R.id.recycleView).adapter = mAdapter
        mAdapter.apply {
            setEmptyView(R.layout.empty_view_no_text, findViewById<RecyclerView>(R.id.recycleView))
            // Single selection: every row is unchecked first, so the toggle below always gives
            // true, and tapping a checked row leaves it checked.
            this.setOnItemClickListener { adapter, view, position ->
                mAdapter.data.forEach {
                    it.checked = false
                }
                val item = mAdapter.getItem(position)
                //将已经选中的单据置上标记，去掉其他的标记
                item?.checked = !(item?.checked ?: false)
                // A full refresh is used because the previously checked row, wherever it is,
                // changed too.
                mAdapter.notifyDataSetChanged()
            }
            this.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tvEvent -> {
                        //点击详情
                        mAdapter.getItem(position)?.content?.let {
                            // Opens the rules screen for the tapped row, passing that row's
                            // content under "DATA"; rows with null content do nothing.
                            startActivity(
                                Intent(this@TransferShedInActivity, MatchRulesActivity::class.java).apply {
                                    putExtra("DATA", it)
                                }
                            )
                        }
                    }
                }
            }
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            setRefreshHeader(
                ClassicsHeader(
                    this.context
                )
            )
            setOnRefreshListener {
                refresh()
            }
            // The whole list comes from one request, so there is nothing to page.
            setEnableLoadMore(false)
        }

        findViewById<TextView>(R.id.previousTv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.submitTv).setOnClickListener {
            // Without a MATCH_ID from the intent, the button does nothing.
            outRulesId?.also { rulesId ->
                //看看已经选择的是哪个数据
                val checkedList = mutableListOf<TransferResponse>().apply {
                    mAdapter.data.forEach {
                        if (it.checked) {
                            this.add(it)
                        }
                    }
                }
                if (checkedList.isEmpty()) {
                    showToast("请选择要转入的赛事")
                } else {
                    // The click handler allows only one checked row, so the first checked row is
                    // the selection.
                    checkedList[0].rulesId.also { bookId ->
                        Router.navigateTo(
                            this@TransferShedInActivity,
                            Router.ROUTE_TRANSFER_SHED_INFO_TOGAME, mapOf("MATCH_ID" to rulesId, "BOOK_ID" to bookId)
                        )
                    }
                }

            }
        }
    }

    override fun initData() {
        refresh()
    }

    private fun refresh() {
        viewModel.getListInGame()
    }

    override fun startObserve() {
        viewModel.transfer.observe(this, Observer {
            // A null list leaves the rows and the bottom bar as they were.
            it.list?.also { list ->
                if(list.isEmpty()){
                    // An empty list hides the header, the tip and the bottom buttons, leaving only
                    // the adapter's empty view.
                    findViewById<TextView>(R.id.tv_in).visibility=View.GONE
                    findViewById<TextView>(R.id.tv_tip).visibility=View.GONE
                    findViewById<LinearLayout>(R.id.ll_bottom).visibility=View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_in).visibility=View.VISIBLE
                    findViewById<TextView>(R.id.tv_tip).visibility=View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_bottom).visibility=View.VISIBLE
                }
                // replaceData swaps in the new rows, so checked flags set on the old rows are gone
                // after a refresh.
                mAdapter.replaceData(list)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
            it.message?.also { message ->
                showToast(message)
                // The message branch also ends the refresh, so an error does not leave the header
                // spinning.
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
            // Every update sets the loading dialog from its showLoading flag, whether or not it
            // carries a list or a message.
            if (it.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }
        })
    }

    /**
     * Runs on the main thread, so finish is called from the UI thread; it receives events only
     * because useEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveTransferSuccess(event:TransferCommitEvent){
        finish()
    }

    override fun useEventBus(): Boolean = true
}
