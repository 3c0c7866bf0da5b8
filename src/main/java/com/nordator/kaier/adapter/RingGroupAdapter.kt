/*
 * Renders ring groups, each row holding a nested list of its members. The shared groupCount
 * switches every row between two looks. A value of 1 gives one group: no group number and a
 * one-column list. Any other value shows the number and a two-column grid.
 */
package com.nordator.kaier.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.GroupBean

class RingGroupAdapter(layoutId: Int = R.layout.item_group_ring_list) : BaseBindAdapter<GroupBean>(layoutId, BR.item) {

    /**
     * This is read on each bind and not observed. Set it before the data is bound, and rebind the
     * rows after changing it.
     */
    var groupCount = 0
    override fun convert(helper: BindViewHolder, item: GroupBean) {
        super.convert(helper, item)

        if (groupCount == 1) {
            helper?.getView<TextView>(R.id.tv_group_num)?.visibility = View.GONE
        } else {
            helper?.getView<TextView>(R.id.tv_group_num)?.visibility = View.VISIBLE
        }

        helper?.setText(R.id.tv_group_num, item.groupNo)
        val recycleView = helper?.getView<RecyclerView>(R.id.ringRecycleView)
        recycleView?.run {
            // A fresh adapter and layout manager are made on every bind, so a reused row shows
            // only this group's members. A null pigeons list leaves the nested list empty.
            val ringMemberAdapter = RingMemberAdapter()

            item.pigeons?.let { ringMemberAdapter.replaceData(it) }

            if (groupCount == 1) {
                layoutManager = LinearLayoutManager(recycleView.context)
            } else {
                layoutManager = GridLayoutManager(recycleView.context, 2)
            }


            adapter = ringMemberAdapter
        }
    }

}
