/*
 * Shows each group as a row with its group number and a nested vertical list of that group's ring
 * entries. Every bind builds a fresh MyGroupRingAdapter and layout manager for the row's inner
 * RecyclerView.
 */
package com.nordator.kaier.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.MyGroupAdapterBean

class MyGroupAdapter(layoutId: Int = R.layout.item_my_group) :
    BaseQuickAdapter<MyGroupAdapterBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: MyGroupAdapterBean?) {
        // A null item leaves the recycled row exactly as it was.
        item?.let {
            helper.setText(R.id.tv_group_num, item.groupNo)
            val recycleView = helper.getView<RecyclerView>(R.id.recycleView)
            val myGroupRingAdapter = MyGroupRingAdapter()
            // When showPigeons is null, the inner adapter stays empty.
            item.showPigeons?.let {
                myGroupRingAdapter.replaceData(it)
            }
            recycleView.layoutManager = LinearLayoutManager(recycleView.context)
            recycleView.adapter = myGroupRingAdapter
        }
    }
}
