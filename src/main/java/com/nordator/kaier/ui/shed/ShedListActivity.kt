/*
 * Lists every shed from ShedViewModel in a pull-to-refresh list and opens a shed's home screen
 * when a row is tapped. initData and each pull-down both call getAllShedList, and the single
 * uiState observer feeds the results into the adapter. The observer stops the refresh animation
 * whether a list or a message arrives, so a failed load does not leave the header spinning.
 */
package com.nordator.kaier.ui.shed

import androidx.databinding.DataBindingUtil
import com.lorvinix.core.base.BaseVMActivity
import com.lorvinix.core.view.CommonItemDecoration
import com.nordator.kaier.R
import com.nordator.kaier.adapter.ShedListAdapter
import com.nordator.kaier.databinding.ActivityShedListBinding
import com.nordator.kaier.model.bean.ShedInfoBean
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.showToast
import com.nordator.kaier.util.ResourceUtil
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.util.ktx.ext.dp2px
import kotlinx.android.synthetic.main.activity_shed_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShedListActivity : BaseVMActivity() {

    private val binding: ActivityShedListBinding by lazy {
        DataBindingUtil.setContentView<ActivityShedListBinding>(this, R.layout.activity_shed_list)
            .apply {
                lifecycleOwner = this@ShedListActivity
            }
    }

    /**
     * Read from the TYPE extra in initView, and 0 when that extra is absent.
     */
    var type:Int = 0

    private val shedViewModel by viewModel<ShedViewModel>()

    private val shedAdapter: ShedListAdapter by lazy {
        ShedListAdapter()
    }

    override fun initView() {
        intent.extras?.let {
            type = it.getInt(TYPE)
        }
        binding.title = Title(ResourceUtil.getString(R.string.string_member_shed_name)
            , R.drawable.ic_arrow_back_black) {
            this.onBackPressed()
        }
        refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(context))
            setOnRefreshListener {
                shedViewModel.getAllShedList()
            }
        }

        recycleView.apply {
            adapter = shedAdapter
            // The empty layout is attached to this RecyclerView and takes the place of rows when
            // the adapter holds none.
            shedAdapter.setEmptyView(R.layout.empty_view, recycleView)
            // 10 dp is converted to pixels for the spacing between rows.
            addItemDecoration(CommonItemDecoration(dp2px(10)))
        }
        shedAdapter.setOnItemClickListener { adapter, _, position ->
            val shed = adapter.data[position] as ShedInfoBean
            Router.navigateTo(this, Router.ROUTE_SHEDHOME, mapOf(
                "BASE_SHED_ID" to shed.shedId
            ))
        }

    }

    override fun initData() {
        shedViewModel.getAllShedList()
    }

    override fun startObserve() {
        shedViewModel.uiState.observe(this) {
            it.shedList?.apply {
                // replaceData swaps in the whole new list, so a refresh shows the latest list
                // rather than adding to the earlier rows.
                shedAdapter.replaceData(this)
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }

            it.message?.apply {
                showToast(this)
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        }
    }

    companion object {
        /**
         * Intent extra key for the type value read in initView.
         */
        const val TYPE = "TYPE"
    }

}
