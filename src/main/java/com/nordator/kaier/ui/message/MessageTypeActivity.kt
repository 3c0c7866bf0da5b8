/*
 * Shows a paged, pull-to-refresh list of messages of one type, and marks a message read when it is
 * opened. The type comes from the launching intent's "TYPE" extra and is used for the title and
 * for every list request. initView sets up the title, the refresh header and footer, and the item
 * clicks, and initData asks for the first page. startObserve handles two view-model states. The
 * list state replaces or appends rows and closes the refresh indicators. The clean state shows or
 * hides a loading dialog and reloads the list after a clean succeeds.
 */
package com.nordator.kaier.ui.message

import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MessageTypeAdapter
import com.nordator.kaier.databinding.ActivityMessageTypeBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Describe: 我的消息 --> 拍卖消息 or 公棚消息 详情
 */

class   MessageTypeActivity : BaseVMActivity() {

    /**
     * Stays 0 unless getExtra finds extras, and with 0 the title falls back to the generic text
     * and requests are sent with type 0.
     */
    private var type: Int = 0
    private val viewModel by viewModel<MessageModel>()
    /**
     * The layout is inflated and set as the content view on first access, and lifecycleOwner lets
     * bound LiveData follow this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMessageTypeBinding>(this, R.layout.activity_message_type).apply {
            lifecycleOwner = this@MessageTypeActivity
        }
    }
    private val messageTypeAdapter by lazy { MessageTypeAdapter() }

    override fun getExtra() {
        intent?.extras?.let {
            type = it.getInt("TYPE")
        }
    }

    /**
     * Type 1 and type 2 each get their own title, and any other value, including the default 0,
     * gets the generic one.
     */
    fun setTitle(){
        binding.titleTv.text = when (type){
            1 ->  "拍卖消息"
            2 ->  "公棚消息"
            else -> "消息"
        }
    }

    override fun initView() {
        setTitle()
        binding.titleBar.setNavigationOnClickListener { onBackPressed() }
        // Tapping the title asks the view model to clear every message of this type, and the
        // outcome arrives through cleanUiState.
        binding.titleTv.setOnClickListener { viewModel.cleanAll(type)}
        with(binding.refreshLayout){
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener { refresh() }
            setRefreshFooter(ClassicsFooter(context))
            setOnLoadMoreListener { loadMore() }
            setEnableLoadMore(true)
        }
        binding.recyclerView.adapter = messageTypeAdapter
        messageTypeAdapter.setEmptyView(R.layout.empty_view,binding.recyclerView)
        messageTypeAdapter.setOnItemClickListener { _, _, position ->
            messageTypeAdapter.getItem(position)?.let {
                // 跳转到消息详情
                if (it.read == 0){ //状态 0未读 1已读
                    // The row is marked and redrawn right away, before readMsg reports it, and
                    // only unread items trigger the call, so reopening a read message sends
                    // nothing.
                    it.read = 1 //标记已读
                    messageTypeAdapter.notifyItemChanged(position)
                    viewModel.readMsg(it.id)
                }
                // The whole item is passed under "PIGEON_DATA" whether or not it was unread.
                Router.navigateTo(this,Router.ROUTE_MESSAGE_CONTENT, mapOf(Pair("PIGEON_DATA",it)))
            }
        }
    }

    override fun initData() {
        refresh()
    }

    private fun refresh(){
        // true requests the first page, and loadMore passes false to fetch the next one.
        viewModel.getMessageTypeList(true,type)
    }

    private fun loadMore(){
        viewModel.getMessageTypeList(false,type)
    }

    override fun startObserve() {
        with(viewModel) {
            messageTypeUiState.observe(this@MessageTypeActivity){ uiState ->
                uiState?.message?.let { msg -> showToast(msg) }
                uiState?.list?.let { list ->
                    if (uiState.isRefresh){
                        // A refresh replaces all rows and clears the no-more-data flag, so loading
                        // more works again after an earlier end of list.
                        messageTypeAdapter.replaceData(list)
                        binding.refreshLayout.resetNoMoreData()
                    }else{
                        messageTypeAdapter.addData(list)
                    }
                }
                // showEnd puts the footer into its no-more-data state, which lasts until the next
                // refresh resets it.
                if (uiState.showEnd) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                uiState.hideLoading?.let { isHide ->
                    if (isHide){
                        // Both indicators are closed together because the state does not say
                        // whether a refresh or a load-more started the request.
                        binding.refreshLayout.finishLoadMore()
                        binding.refreshLayout.finishRefresh()
                    }
                }
            }

            cleanUiState.observe(this@MessageTypeActivity){ uiState ->
                uiState?.message?.let { msg -> showToast(msg) }
                if (uiState?.showLoading == true){
                    showLoadingExt()
                }else{
                    dismissLoadingExt()
                }
                if (uiState?.clean == true){
                    // After a successful clean the list reloads from the first page.
                    refresh()
                }
            }
        }
    }

}
