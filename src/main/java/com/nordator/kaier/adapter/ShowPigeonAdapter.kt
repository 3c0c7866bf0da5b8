/*
 * Binds each group row: the group number, a nested vertical list that a fresh
 * ShowPigeonRingAdapter fills from showPigeons, and a bottom divider hidden only on the last row.
 */
package com.nordator.kaier.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.PayDetailGroupNoBean

class ShowPigeonAdapter(layoutId: Int = R.layout.item_pigeon_group_info_pigeon) : BaseQuickAdapter<PayDetailGroupNoBean, BaseViewHolder>(layoutId) {


    override fun convert(helper: BaseViewHolder, item: PayDetailGroupNoBean?) {
        item?.let {
            helper.setText(R.id.tv_group_no, it.groupNo)
            val recy = helper.getView<RecyclerView>(R.id.recycler_pigeon)
            // Built anew on every bind, so a recycled row shows only this group's pigeons; a null
            // showPigeons leaves the inner list empty.
            val pigeonRingAdapter = ShowPigeonRingAdapter()
            it.showPigeons?.let { showPigeons -> pigeonRingAdapter.replaceData(showPigeons) }
            val manager = LinearLayoutManager(recy.context)
            recy.layoutManager = manager
            recy.adapter=pigeonRingAdapter
        }
        if (helper.layoutPosition == data.size - 1) {
            helper.getView<View>(R.id.bottom_line).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.bottom_line).visibility = View.VISIBLE
        }
    }
}
