/*
 * Shows a list of ShowGroupBean rows in a vertical RecyclerView and lets the user delete them. A
 * host fills the list through setData, and tapping a row's ll_delete child removes that row from
 * the adapter and posts a DeleteGroupEvent on the default EventBus.
 */
package com.nordator.kaier.ui.match.level

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.adapter.GroupAdapter
import com.nordator.kaier.databinding.FragmentGroupBinding
import com.nordator.kaier.model.event.DeleteGroupEvent
import com.nordator.kaier.model.response.ShowGroupBean
import org.greenrobot.eventbus.EventBus

class GroupFragment : BaseVMFragment<FragmentGroupBinding>(R.layout.fragment_group) {

    val groupAdapter: GroupAdapter by lazy {
        GroupAdapter()
    }

    /**
     * Each call hands its rows to addData and then redraws the whole list; nothing is cleared here
     * first.
     */
    fun setData(list: MutableList<ShowGroupBean>) {
        groupAdapter.addData(list)
        groupAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        initRecycleView()
    }

    override fun initData() {

    }

    override fun startObserve() {
    }

    private fun initRecycleView() {
        view!!.findViewById<RecyclerView>(R.id.recycleView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
            groupAdapter.setEmptyView(R.layout.empty_view, this)
            groupAdapter.setOnItemChildClickListener { _, view, position ->
                val item = groupAdapter.getItem(position)
                if (item != null) {
                    when (view.id) {
                        R.id.ll_delete -> {
                            groupAdapter.remove(position)
                            // The event has no fields, so subscribers learn only that some group
                            // was deleted, not which one or where it was.
                            EventBus.getDefault().post(DeleteGroupEvent())
                        }
                    }
                }
            }
        }
    }
}
