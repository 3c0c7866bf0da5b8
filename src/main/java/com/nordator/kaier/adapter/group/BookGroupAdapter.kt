/*
 * Renders one group chip in a member's nested group list, with the identifier as its text. Big
 * groups are styled blue and small groups orange. GroupBookListAdapter builds the items and sets
 * isBig to true for each entry taken from bigGroups.
 */
package com.nordator.kaier.adapter.group

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.GroupBookItemBean
import com.nordator.kaier.util.ResourceUtil

class BookGroupAdapter(layoutId: Int = R.layout.item_group_book_item) : BaseQuickAdapter<GroupBookItemBean, BaseViewHolder>(layoutId){

    override fun convert(helper: BaseViewHolder, item: GroupBookItemBean?) {
        item?.apply {
            helper.setText(R.id.groupName, identifier)
            //大集
            if (item.isBig) {
                helper.setBackgroundRes(R.id.groupName, R.drawable.shape_blue_rectange_stoke_radius_4)
                helper.setTextColor(R.id.groupName, ResourceUtil.getColor(R.color.blue_1e72ef))
            }
            else {
                helper.setBackgroundRes(R.id.groupName,R.drawable.shape_orange_rectange_stoke_radius_4)
                helper.setTextColor(R.id.groupName,ResourceUtil.getColor(R.color.orange_FFA61C))
            }
        }

    }
}
