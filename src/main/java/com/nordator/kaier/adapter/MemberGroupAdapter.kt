/*
 * Binds member rows, each holding a nested list of that member's groups drawn by a new
 * RingGroupAdapter. groupCount is copied into every child adapter and picks its layout, so it must
 * be set before the rows bind.
 */
package com.nordator.kaier.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordator.kaier.R
import com.nordator.kaier.model.response.MemberBean

class MemberGroupAdapter(layoutId: Int = R.layout.item_member_group_list, br: Int = 25) :
    BaseBindAdapter<MemberBean>(layoutId, br) {

    var groupCount: Int = 0

    override fun convert(helper: BindViewHolder, item: MemberBean) {
        super.convert(helper, item)
        helper.setText(R.id.tv_member_name, item.memberName).setText(R.id.area, item.area)
        val groupRecycleView = helper.getView<RecyclerView>(R.id.groupRecycleView)
        val adapter = RingGroupAdapter()
        adapter.groupCount = groupCount
        item.groups?.let {
            adapter.replaceData(it)
        }

        // A groupCount of 1 lays the groups out in a two-column grid; any other value, 0 included,
        // uses a single vertical list.
        if (groupCount == 1) {
            groupRecycleView.layoutManager = GridLayoutManager(groupRecycleView.context, 2)
        } else {
            groupRecycleView.layoutManager = LinearLayoutManager(groupRecycleView.context)
        }
        groupRecycleView.adapter = adapter
    }

}
