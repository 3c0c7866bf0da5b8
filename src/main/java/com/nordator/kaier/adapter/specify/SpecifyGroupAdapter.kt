/*
 * Renders each pigeon group as a header with ring number, color and a select-all icon, above an
 * 8-column grid of positions run by a nested SpecifyGroupPositionAdapter. The group's allCheck
 * flag is written from both sides: the nested adapter sets it when a single position changes, and
 * a header click flips it and copies it into every position's checkStatus. Both paths post
 * SpecifyCheckPositionEvent. getSumMoney and getSpecifyList read the same selection, counting only
 * positions with status 0 and checkStatus set.
 */
package com.nordator.kaier.adapter.specify

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.SpecifyGroupBean
import com.nordator.kaier.model.bean.SpecifyGroupSimpleBean
import com.nordator.kaier.model.event.SpecifyCheckPositionEvent
import com.nordator.kaier.util.LogUtil
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

class SpecifyGroupAdapter
@JvmOverloads
constructor(layoutId: Int = R.layout.item_specify_group) : BaseQuickAdapter<SpecifyGroupBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: SpecifyGroupBean?) {
        item?.run {
            helper.setText(R.id.tv_code, ringNum)
            helper.setText(R.id.tv_feather, color)
            val cbCheck = helper.getView<ImageView>(R.id.allSelectImg)
            // the group is disabled only when every position in it is already taken
            var count = specifyGroupItems.filter { it.status == 1 }
            // With an empty specifyGroupItems, both sizes are 0, so the group shows as disabled.
            allDisAble = count.size == specifyGroupItems.size

            if (allDisAble) {
                cbCheck.setImageResource(R.mipmap.general_checkbox_disenable_icon)
                helper.setTextColor(R.id.cb_check, mContext.getColor(R.color.gray_8e))
            } else {
                helper.setTextColor(R.id.cb_check, mContext.getColor(R.color.red_f14f4f))
                // The icon mirrors allCheck as stored and is only redrawn when this row is bound
                // again.
                if (allCheck)
                    cbCheck.setImageResource(R.mipmap.general_checkbox_selected_icon)
                else cbCheck.setImageResource(R.mipmap.general_checkbox_default_icon)
            }

            val recyclerView = helper.getView<RecyclerView>(R.id.rv_position)
            // A new layout manager and nested adapter are created on every bind, so the grid
            // always shows the current item's list.
            recyclerView.layoutManager = GridLayoutManager(mContext, 8, GridLayoutManager.VERTICAL, false)
            recyclerView.setItemViewCacheSize(100)
            // The callback stores the nested grid's verdict in this group, so the header can show
            // selected once the last free position is ticked.
            val groupAdapter = SpecifyGroupPositionAdapter(allCheckListener = object : SpecifyGroupPositionAdapter.SpecifyAllListener {
                override fun callCheck(isCheck: Boolean) {
                    allCheck = isCheck
                }
            })
            groupAdapter.bindToRecyclerView(recyclerView)
            groupAdapter.replaceData(specifyGroupItems)
            // The click sets checkStatus on taken positions too. The methods below count only
            // status 0, so this has no effect on totals. Nothing here notifies either adapter, so
            // the checkboxes change only when rows are bound again.
            helper.getView<LinearLayout>(R.id.allcheckLayout).setOnClickListener {
                LogUtil.d("checkstate = $allCheck")
                allCheck = !allCheck
                specifyGroupItems.forEach {
                    it.checkStatus = allCheck
                }
                EventBus.getDefault().post(SpecifyCheckPositionEvent())
            }
        }
    }


    // Adds the amount of every free, checked position across all groups, then rounds half-up to 2
    // decimals. For example, 0.1 + 0.2 gives 0.30000000000000004, which becomes 0.3.
    fun getSumMoney(): Double {
        var sumMoney = 0.0
        data.forEach {
            it.specifyGroupItems.filter { groupItem -> groupItem.status == 0 && groupItem.checkStatus }.forEach { groupItem -> sumMoney += groupItem.amount }
        }
        val sum = BigDecimal(sumMoney)
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    // Builds one SpecifyGroupSimpleBean per group, holding its ringNum and the ids of its free,
    // checked positions. Groups without such positions are left out, so an empty selection returns
    // an empty list.
    fun getSpecifyList(): List<SpecifyGroupSimpleBean> {
        val groupList = mutableListOf<SpecifyGroupSimpleBean>()
        data.forEach {
            val specifyGroupBean = SpecifyGroupSimpleBean(mutableListOf(), it.ringNum)
            it.specifyGroupItems.filter { groupItem -> groupItem.status == 0 && groupItem.checkStatus }.forEach { groupItem -> specifyGroupBean.specifyGroupItems.add(groupItem.id) }
            if (specifyGroupBean.specifyGroupItems.isNotEmpty())
                groupList.add(specifyGroupBean)
        }
        return groupList
    }
}
