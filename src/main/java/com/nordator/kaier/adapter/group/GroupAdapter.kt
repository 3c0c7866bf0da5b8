/*
 * Renders a selectable group title. A selected item gets the red rounded background with white
 * text, and any other item gets a transparent background with dark text. The adapter only reads
 * isSelected, so setting the flag and refreshing the list is left to the caller.
 */
package com.nordator.kaier.adapter.group

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.GroupBean
import com.nordator.kaier.util.ResourceUtil

/**
 * 组别代号
 */
class GroupAdapter(layoutId: Int = R.layout.item_group) :
    BaseQuickAdapter<GroupBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: GroupBean?) {
        item?.apply {
            helper.setText(R.id.groupName, item.title)
            if (item.isSelected) {
                helper.setBackgroundRes(R.id.groupName,R.drawable.shape_red_e54944_rectange_radius_4)
                helper.setTextColor(R.id.groupName, ResourceUtil.getColor(R.color.white))
            }else{
                // A transparent color is set here rather than leaving the background alone, so a
                // recycled row loses its earlier selected background.
                helper.setBackgroundColor(R.id.groupName,Color.TRANSPARENT)
                helper.setTextColor(R.id.groupName,ResourceUtil.getColor(R.color.black_233a59))
            }
        }

    }

}
