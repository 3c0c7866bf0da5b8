/*
 * Renders one member row with the member's name, ring number and a horizontal nested list of that
 * member's groups. Big groups come first, then small ones, each wrapped in a GroupBookItemBean
 * with its big/small flag. The list is handed to a fresh BookGroupAdapter.
 */
package com.nordator.kaier.adapter.group

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.GroupBookItemBean
import com.nordator.kaier.model.response.GroupBookBean

class GroupBookListAdapter(layoutId: Int = R.layout.item_group_book_list) :
    BaseQuickAdapter<GroupBookBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: GroupBookBean?) {
        item?.apply {
            helper.setText(R.id.name, memberName)
            // The ring number is written into the view whose id is visitType.
            helper.setText(R.id.visitType, ringNum)
            val rvGroups = helper.getView<RecyclerView>(R.id.groupRv)
            rvGroups.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
            // A new adapter and layout manager are created on every bind, so no nested state
            // carries over between recycled rows.
            val adapter = BookGroupAdapter()
            rvGroups.adapter = adapter

            val list = mutableListOf<GroupBookItemBean>()

            // The isNotEmpty checks only guard loops that would do nothing anyway. For example,
            // bigGroups [A] and smallGroups [B, C] produce the chips A (big), B and C, in that
            // order.
            if (item.bigGroups.isNotEmpty()) {
                item.bigGroups.forEach { list.add(GroupBookItemBean(true,it)) }
            }
            
            if (item.smallGroups.isNotEmpty()) {
                item.smallGroups.forEach { list.add(GroupBookItemBean(false,it)) }
            }
            
            adapter.replaceData(list)
        }
    }
}
