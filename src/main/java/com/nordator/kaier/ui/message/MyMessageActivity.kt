/*
 * Lists the message categories from the view model and opens the message list for a category when
 * it is tapped. initData requests the categories once. startObserve replaces the rows with each
 * list it receives, shows any message as a toast and shows or hides a loading dialog. A tapped
 * item's type is sent under "TYPE", the key MessageTypeActivity reads in getExtra.
 */
package com.nordator.kaier.ui.message

import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MyMessageAdapter
import com.nordator.kaier.databinding.ActivityMyMessageBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.Router
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 功能：我的消息 -> 拍卖消息 or 公棚消息
 */

class MyMessageActivity: BaseVMActivity() {

    private val viewModel by viewModel<MessageModel>()

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMyMessageBinding>(this, R.layout.activity_my_message).apply {
            lifecycleOwner = this@MyMessageActivity
        }
    }

    private val myMessageAdapter by lazy { MyMessageAdapter() }


    override fun initView() {
        // The title bar gets its text, a back icon and an action that goes back.
        binding.title = Title(
            "我的消息",
            R.drawable.ic_arrow_back_black,
            { onBackPressed() }
        )
        binding.recyclerView.adapter = myMessageAdapter

        myMessageAdapter.setEmptyView(R.layout.empty_view,binding.recyclerView)

        myMessageAdapter.setOnItemClickListener { _, _, position ->
            myMessageAdapter.getItem(position)?.let {
                // 跳转到信息列表
                Router.navigateTo(this,Router.ROUTE_MESSAGE_DETAIL, mapOf(Pair("TYPE",it.type)))
            }
        }
    }

    override fun initData() {
        viewModel.myMessageTypes()
    }

    override fun startObserve() {
        with(viewModel){
            myMessageUiState.observe(this@MyMessageActivity){ uiState ->
                uiState?.message?.let{ msg -> showToast(msg) }
                // A state without types leaves the current rows in place.
                uiState?.messageTypes?.let{ types ->
                    myMessageAdapter.replaceData(types)
                }
                // Any state where showLoading is not true, including a null state, dismisses the
                // dialog.
                if (uiState?.showLoading == true){
                    showLoadingExt()
                }else{
                    dismissLoadingExt()
                }
            }
        }
    }

}
