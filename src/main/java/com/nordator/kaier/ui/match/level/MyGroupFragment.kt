/*
 * Shows one page of grouped entries in a vertical list. It loads nothing itself; MyGroupActivity
 * fills groupAdapter with the groups for this page's item.
 */
package com.nordator.kaier.ui.match.level

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.MyGroupAdapter
import com.nordator.kaier.databinding.FragmentMyGroupBinding

class MyGroupFragment :
    BaseVMFragment<FragmentMyGroupBinding>(R.layout.fragment_my_group) {
    val groupAdapter: MyGroupAdapter by lazy { MyGroupAdapter() }
    override fun initView() {
        initRecycleView()
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    private fun initRecycleView() {
        // The fragment's view must already exist, since view!! throws before it is created; the
        // empty_view layout is set as the adapter's empty view.
        view!!.findViewById<RecyclerView>(R.id.recycleView).run {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
            groupAdapter.setEmptyView(R.layout.empty_view, this)
        }
    }
}
