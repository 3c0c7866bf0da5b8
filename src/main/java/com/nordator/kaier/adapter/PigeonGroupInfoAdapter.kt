/*
 * Binds each group row's name and fills the row's nested list with that group's numbers through a
 * ShowPigeonAdapter of its own.
 */
package com.nordator.kaier.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.PayDetailGroupBean

class PigeonGroupInfoAdapter(layoutId: Int = R.layout.item_pigeon_group_info) :
    BaseQuickAdapter<PayDetailGroupBean, BaseViewHolder>(layoutId) {


    override fun convert(helper: BaseViewHolder, item: PayDetailGroupBean?) {
        item?.let {
            helper.setText(R.id.tv_item_name, it.itemName)
            val recyclerView = helper.getView<RecyclerView>(R.id.rv_data)
            // A fresh nested adapter and layout manager are made on every bind, so a recycled row
            // never keeps the previous group's numbers. When groupNoList is null, the new adapter
            // stays empty and the nested list shows nothing.
            val showPigeonAdapter = ShowPigeonAdapter()
            val groupNoList = it.groupNoList
            if (null != groupNoList) {
                showPigeonAdapter.replaceData(groupNoList)
            }
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = showPigeonAdapter
        }
    }
}
