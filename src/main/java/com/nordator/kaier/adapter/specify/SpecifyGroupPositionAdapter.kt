/*
 * Binds one checkbox per SpecifyGroupItem in a group's grid and writes each user change back into
 * that item's checkStatus. Taken positions (status 1) show as checked and disabled. After each
 * user change, it reports through SpecifyAllListener whether the whole grid is now covered, then
 * posts SpecifyCheckPositionEvent.
 */
package com.nordator.kaier.adapter.specify

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.SpecifyGroupItem
import com.nordator.kaier.model.event.SpecifyCheckPositionEvent
import com.nordator.kaier.util.LogUtil
import org.greenrobot.eventbus.EventBus

class SpecifyGroupPositionAdapter
@JvmOverloads
constructor(layoutId: Int = R.layout.item_specify_position, private val allCheckListener: SpecifyAllListener? = null) : BaseQuickAdapter<SpecifyGroupItem, BaseViewHolder>(layoutId) {


    override fun convert(helper: BaseViewHolder, item: SpecifyGroupItem?) {
        item?.run {
            helper.setText(R.id.tv_name, name)
            val cbCheck = helper.getView<CheckBox>(R.id.cb_check)
            // This listener is installed before isChecked is set below. That assignment calls it
            // whenever the state changes, so it ignores calls made while binding.
            var binding = true
            cbCheck.setOnCheckedChangeListener { _, isChecked ->
                if (binding) return@setOnCheckedChangeListener
                checkStatus = isChecked

                // Reports true only when every item in this grid is checked or taken.
                allCheckListener?.callCheck(data.all { it.checkStatus || it.status == 1 })
                EventBus.getDefault().post(SpecifyCheckPositionEvent())
            }

            LogUtil.d("checkstate = $checkStatus")

            // For a taken item, isChecked = true changes only the view; the item's checkStatus is
            // left as it was.
            if (status == 1) {
                cbCheck.isEnabled = false
                cbCheck.isChecked = true
            } else {
                cbCheck.isEnabled = true
                cbCheck.isChecked = checkStatus
            }
            binding = false
        }
    }

    // Sets checkStatus on every item, taken ones included, and calls notifyDataSetChanged inside
    // the loop, once per item.
    fun allCheck(checked: Boolean) {
        data.forEach {
            it.checkStatus = checked
            notifyDataSetChanged()
        }
    }

    // Filters on checkStatus alone, ignoring status, so taken items whose flag was set are
    // returned as well.
    fun getCheckData(): List<SpecifyGroupItem> {
        return data.filter { it.checkStatus }
    }


    // SpecifyGroupAdapter implements this to store the group's all-checked flag.
    interface SpecifyAllListener {
        fun callCheck(isCheck: Boolean)
    }
}
