/*
 * Shows the user's booking history as a vertical list fed by MatchBookViewModel. initData asks the
 * view model for the list. startObserve reacts to each historyBookList emission by replacing the
 * adapter rows, showing any message as a toast and toggling the loading dialog. The binding is
 * created lazily, so its first access in initView sets the content view before the RecyclerView is
 * looked up by id. A MatchBookHistoryEvent delivered on the main thread closes the screen.
 */
package com.nordator.kaier.ui.match.book

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MatchBookHistoryAdapter
import com.nordator.kaier.databinding.ActivityMatchBookHistoryBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.model.event.MatchBookHistoryEvent
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.util.ResourceUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MatchBookHistoryActivity : BaseVMActivity() {
    /**
     * The first access inflates the layout and makes it the content view. Setting the lifecycle
     * owner lets LiveData-bound views in the layout update themselves.
     */
    private val binding: ActivityMatchBookHistoryBinding by lazy {
        DataBindingUtil.setContentView<ActivityMatchBookHistoryBinding>(this, R.layout.activity_match_book_history)
            .also { it.lifecycleOwner = this }
    }

    private val matchViewModel: MatchBookViewModel by viewModel()

    private val matchBookHistoryAdapter: MatchBookHistoryAdapter by lazy {
        MatchBookHistoryAdapter()
    }

    override fun getExtra() {

    }

    override fun initView() {
        binding.viewModel = matchViewModel
        binding.title = Title(ResourceUtil.getString(R.string.string_history_warn_text2),R.drawable.ic_arrow_back_black){
            onBackPressed()
        }

        findViewById<RecyclerView>(R.id.historyRv).run {
            layoutManager = LinearLayoutManager(this@run.context)
            adapter = matchBookHistoryAdapter
        }
    }

    override fun initData() {
        matchViewModel.getHistoryBookList()
    }

    override fun startObserve() {
        // A null list keeps the rows already shown, so an emission that carries only a message or
        // a loading flag does not clear the list.
        matchViewModel.historyBookList.observe(this) { info ->
            info.matchBookDataList?.let {
                matchBookHistoryAdapter.replaceData(it)
            }
            info.message?.let {
                showToast(it)
            }
            if (info.showLoading) {
                showLoadingExt()
            } else {
                dismissLoadingExt()
            }
        }
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchBookHistoryEvent(event: MatchBookHistoryEvent) {
        finish()
    }

}
