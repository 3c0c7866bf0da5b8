/*
 * Lists ChildEntity rows as ring number plus colour, each with a checkbox that mirrors the
 * entity's own selected flag. setEditable hides or shows the checkboxes. The query methods scan
 * the adapter's data for selected entries.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.ChildEntity

class CollectPigeonSelectAdapter constructor(layoutId: Int = R.layout.item_collect_pigeon_select) :
    BaseQuickAdapter<ChildEntity, BaseViewHolder>(layoutId)  {

    /**
     * Read only in convert. It starts true, so checkboxes show until setEditable(false) is called.
     */
    private var enable: Boolean = true

    /**
     * Does not refresh the list, so only rows bound afterwards reflect the new value unless the
     * caller notifies the adapter.
     */
    fun setEditable(enable:Boolean){
        this.enable = enable
    }

    override fun convert(helper: BaseViewHolder, item: ChildEntity?) {
        item?.apply {
            helper.setText(R.id.tv_num,ringNum + "  " + colorName)
            if (enable) {
                helper.setImageResource(R.id.iv_status, if (selected) R.mipmap.general_checkbox_selected_icon else R.mipmap.general_checkbox_default_icon)
                    .setVisible(R.id.iv_status,true)
            } else {
                helper.setVisible(R.id.iv_status,false)
            }
        }
    }

    /**
     * Counts the same entries that getSelectData returns. It returns 0 for an empty list.
     */
    fun getSelectSize(): Int {
        var count = 0
        for (entity in data) {
            if (entity.selected) {
                count += 1
            }
        }
        return count
    }

    /**
     * Builds a new list, so changing it does not alter the adapter's data.
     */
    fun getSelectData():MutableList<ChildEntity>{
        val list = mutableListOf<ChildEntity>()
        for (entity in data) {
            if (entity.selected) {
                list.add(entity)
            }
        }
        return list
    }

    /**
     * Mutates every entity in place, then rebinds all rows so each checkbox shows the selected
     * icon.
     */
    fun selectAll(){
        for (entity in data) {
            entity.selected = true
        }
        notifyDataSetChanged()
    }
}
