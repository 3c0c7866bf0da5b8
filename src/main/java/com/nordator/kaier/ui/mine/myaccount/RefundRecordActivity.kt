/*
 * Shows the user's refund records in a pull-to-refresh list and opens a large preview when a
 * record's bank or ID image is tapped. Both the first load and each pull-to-refresh go through
 * refresh(), which asks the view model for records. Results come back through the refundRecord
 * LiveData, whose single observer fills the list, shows error messages, toggles the loading dialog
 * and ends the refresh animation.
 */
package com.nordator.kaier.ui.mine.myaccount

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.RefundRecordAdapter
import com.nordator.kaier.databinding.ActivityRefundRecordBinding
import com.nordator.kaier.dismissLoadingExt
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showLoadingExt
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.prew.LargeImagePreActivity
import com.nordator.kaier.util.ResourceUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.koin.androidx.viewmodel.ext.android.viewModel

class RefundRecordActivity : BaseVMActivity() {

    /**
     * The layout is only set as the content view when binding is first read, so nothing can be
     * looked up with findViewById before that first access.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityRefundRecordBinding>(
            this, R.layout.activity_refund_record
        ).apply {
            lifecycleOwner = this@RefundRecordActivity
        }
    }
    private val viewModel by viewModel<RefundAccountViewModel>()
    private val mAdapter: RefundRecordAdapter by lazy { RefundRecordAdapter() }


    override fun initView() {
        binding.title = Title(ResourceUtil.getString(R.string.string_refund_record), R.drawable.ic_arrow_back_black) { onBackPressed() }
        // This lookup works only because the line above has already read binding and set the
        // layout. Moving it earlier would return no view.
        findViewById<RecyclerView>(R.id.recycleView).adapter = mAdapter
        mAdapter.setEmptyView(R.layout.empty_view_no_text, findViewById<RecyclerView>(R.id.recycleView))

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            // A null item, when getItem finds nothing at the position, makes the click do nothing.
            item?.let {
                when (view.id){
                    R.id.bankPic -> startActivity(
                        Intent(this,LargeImagePreActivity::class.java)
                            .putExtra("IMAGE_URL", item.bankImage)
                    )
                    R.id.idPic -> startActivity(
                        Intent(this,LargeImagePreActivity::class.java)
                            .putExtra("IMAGE_URL", item.idFrontImage)
                    )
                }
            }

        }
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
        refreshLayout.setOnRefreshListener {
            refresh()
        }
        // Paging is off because each refresh reloads the whole record list.
        refreshLayout.setEnableLoadMore(false)
    }

    override fun initData() {
        refresh()
    }

    override fun startObserve() {
        with(viewModel){
            refundRecord.observe(this@RefundRecordActivity, Observer {
                // The list and the message are checked separately, so one update can both replace
                // the list and show a toast. Either one ends the refresh animation.
                it.list?.let {
                    mAdapter.replaceData(it)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
                it.message?.let{
                    showToast(this@RefundRecordActivity, it)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
                // The loading dialog follows the flag on every update, whether or not it carries a
                // list or a message.
                if (it.showLoading) this@RefundRecordActivity.showLoadingExt() else dismissLoadingExt(this@RefundRecordActivity)
            })
        }
    }
    private fun refresh() = with(viewModel){
        getRefundRecords()
    }
}
