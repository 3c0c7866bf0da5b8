/*
 * Shows a paged message list with pull-to-refresh and load-more, driven entirely by
 * MessageViewModel's uiState. initView sets up the title bar, adapter, empty view and the refresh
 * callbacks, initData asks for the first page, and startObserve applies each MessageUi emission to
 * the adapter and the refresh layout. Load-more starts disabled and is switched on only after a
 * refresh returns at least one message.
 */
package com.nordator.kaier.ui.mine.notice

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MessageAdapter
import com.nordator.kaier.databinding.ActivityMessageListBinding
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.util.ResourceUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MessageListActivity : BaseVMActivity() {

    /**
     * Lazy, so the content view is set on first access; initView touches binding before any
     * findViewById call, which is what lets those lookups find the views.
     */
    private val binding: ActivityMessageListBinding by lazy {
        DataBindingUtil.setContentView<ActivityMessageListBinding>(this,R.layout.activity_message_list).apply {
            lifecycleOwner = this@MessageListActivity
        }
    }

    private val messageViewModel: MessageViewModel by lazy {
        getViewModel<MessageViewModel>()
    }

    private val messageAdapter: MessageAdapter by lazy {
        MessageAdapter()
    }

    override fun initView() {

        binding.apply {
            // The title bar uses a back arrow whose click runs onBackPressed, so it closes the
            // screen the same way the system back button does.
            title = Title(
                ResourceUtil.getString(R.string.message_notice),
                R.drawable.ic_arrow_back_black,
                {
                    onBackPressed()
                }
            )
        }

        findViewById<RecyclerView>(R.id.recycleView)
            .apply {
                adapter = messageAdapter
        }

        // The empty layout is attached against the same RecyclerView the adapter was just set on.
        messageAdapter.setEmptyView(R.layout.empty_view,findViewById<RecyclerView>(R.id.recycleView))

        findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .apply {
                setRefreshHeader(ClassicsHeader(context))
                setRefreshFooter(ClassicsFooter(context))
                // Pull-down refresh asks for page one again and resets paging in the view model;
                // load-more asks for the next page.
                setOnRefreshListener {
                    messageViewModel.getMessageList(true)
                }
                setOnLoadMoreListener {
                    messageViewModel.getMessageList(false)
                }
                // Off at first, so an empty first result cannot trigger paging.
                setEnableLoadMore(false)
            }
    }

    override fun initData() {
        // The first load counts as a refresh, so its page replaces the adapter data rather than
        // being appended.
        messageViewModel.getMessageList(true)
    }

    override fun startObserve() {
        messageViewModel.uiState.observe(this) {
            if (it.messageList != null) {
                // A refresh replaces the whole list, while a load-more page is appended after the
                // items already shown.
                if(it.isRefresh) {
                    messageAdapter.replaceData(it.messageList)
                    if(it.messageList.isNotEmpty()) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                    }
                }else {
                    messageAdapter.addData(it.messageList)
                }
            }
            // Error emissions carry no list, so the adapter is left unchanged and only the toast
            // and loading stop apply.
            if (it.message != null) {
                showToast(this,it.message)
            }
            // showEnd arrives with the page that reached the total, so the footer switches to
            // no-more-data after those items are added.
            if (it.showEnd) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            }
            // Every emission from the view model sets hideLoading, so whichever indicator is
            // running is stopped after each request ends.
            if (it.hideLoading == true) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
        }
    }

}
