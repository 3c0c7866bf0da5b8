/*
 * Shows feedback categories as a single-choice list, where the selected flag on each CategoryBean
 * decides the blue or gray style.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.CategoryBean

class FeedbackCategoryAdapter @JvmOverloads constructor(
        val layoutId: Int = R.layout.item_feedback_category,
        val onItemSelectListener: onItemSelectListener? = null
) : BaseQuickAdapter<CategoryBean, BaseViewHolder>(layoutId) {


    /**
     * Tapping a row updates the selected flags and then reports the category name to the optional
     * listener.
     */
    override fun convert(helper: BaseViewHolder, item: CategoryBean?) {
        item?.run {
            helper.setText(R.id.categoryTv, this.name)
            if (this.selected) {
                helper.setBackgroundRes(R.id.cardview, R.drawable.shape_blue_rectange_stoke_radius_4_)
                helper.setTextColor(R.id.categoryTv, mContext.resources.getColor(R.color.blue_007BFF))

            } else {
                helper.setBackgroundRes(R.id.cardview, R.drawable.shape_gray_rectange_stoke_radius_4_)
                helper.setTextColor(R.id.categoryTv, mContext.resources.getColor(R.color.black_505152))
            }

        }

        helper.itemView.setOnClickListener {
            // bindingAdapterPosition is -1 when the row is not bound, and then every entry is
            // deselected.
            setSelectState(helper.bindingAdapterPosition)
            onItemSelectListener?.onItemSelect(item?.name)
        }
    }

    /**
     * Exactly the entry at current is marked selected and all others are cleared.
     * notifyDataSetChanged then rebinds every row with its new style.
     */
    private fun setSelectState(current: Int) {
        data.forEachIndexed { index, categoryBean ->
            categoryBean.selected = index == current
        }
        notifyDataSetChanged()
    }
}
