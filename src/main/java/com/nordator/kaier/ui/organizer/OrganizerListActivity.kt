/*
 * Shows a list of organizers as an expandable list of groups with child entries, built from
 * hard-coded data. initView inflates the layout through the lazy binding, sets the title bar,
 * attaches the adapter to the RecyclerView and adds a refresh header. initData then fills the
 * adapter with one group of three children and expands it. Tapping any row opens the same route,
 * whatever its position.
 */
package com.nordator.kaier.ui.organizer

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMActivity
import com.nordator.kaier.R
import com.nordator.kaier.adapter.OrganizerAdapter
import com.nordator.kaier.databinding.ActivityOrganizerListBinding
import com.nordator.kaier.model.bean.OrganizerExpandBean1
import com.nordator.kaier.model.bean.OrganizerExpandBean2
import com.nordator.kaier.model.bean.Title
import com.nordator.kaier.util.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class OrganizerListActivity:BaseVMActivity() {


    /**
     * The layout becomes the content view only on the first access of binding, so initView must
     * touch binding before its findViewById calls, or they would find nothing.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityOrganizerListBinding>(this, R.layout.activity_organizer_list).apply {
            lifecycleOwner = this@OrganizerListActivity
        }
    }


    private val organizerAdapter: OrganizerAdapter by lazy {
        // Created with null data; rows arrive only through replaceData in initData.
        OrganizerAdapter(this, null)
    }


    override fun initView() {
        binding.title = Title("主办方", R.drawable.ic_arrow_back_black) { onBackPressed() }

        val recycleView = findViewById<RecyclerView>(R.id.recycleView)
        recycleView.layoutManager = LinearLayoutManager(recycleView.context)
        recycleView.adapter = organizerAdapter
        organizerAdapter.setOnItemClickListener { adapter, view, position ->

            Router.navigateTo(this,Router.ROUTE_SHEDHOME)
        }

        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)

        refreshLayout.setRefreshHeader(ClassicsHeader(refreshLayout.context))
        // Pull-to-refresh shows the header, but the listener reloads nothing.
        refreshLayout.setOnRefreshListener {

        }

    }

    override fun initData() {
        
        val expandList = ArrayList<OrganizerExpandBean1>()

        val children = ArrayList<OrganizerExpandBean2>()
        OrganizerExpandBean2(false, "爱心公棚", R.mipmap.icon_home_menu2)
            .apply {
                children.add(this)
            }

        OrganizerExpandBean2(false, "青年队", R.mipmap.icon_home_menu3)
            .apply {
                children.add(this)
            }

        // Only this child passes true along with an extra status text; the other two use the
        // shorter constructor.
        OrganizerExpandBean2(true,"春棚", R.mipmap.icon_home_menu4,"2023赛季已结束")
            .apply {
                children.add(this)
            }


        OrganizerExpandBean1("晨光公司", children)
            .apply {
                expandList.add(this)
            }

        organizerAdapter.replaceData(expandList)
        // Runs after replaceData, so there are groups in the adapter to expand.
        organizerAdapter.expandAll()
    }

    override fun startObserve() {

    }
}
