/*
 * Binds BookListBean rows through the binding base adapter, adds a two-digit, one-based group
 * number, and attaches an inner ring list to each row.
 */
package com.nordator.kaier.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordator.kaier.R
import com.nordator.kaier.model.response.BookListBean

/**
 * 通讯录列表
 */
class NameListAdapter(layoutId: Int = R.layout.item_name_list, br: Int = 25) :
    BaseBindAdapter<BookListBean>(layoutId, br) {

    override fun convert(helper: BindViewHolder, item: BookListBean) {
        super.convert(helper, item)
        // Positions below 9 get a leading zero. Position 0 shows "01", position 8 shows "09", and
        // position 9 shows "10".
        helper.setText(
            R.id.tv_group_num,
            if (helper.layoutPosition < 9) "0${helper.layoutPosition + 1}" else "${helper.layoutPosition + 1}"
        )
        // Each bind replaces the layout manager and adapter on the recycled inner list.
        val listView = helper.getView<RecyclerView>(R.id.ringRecycleView)
        listView.layoutManager = LinearLayoutManager(listView.context)
        // The new RingAdapter gets no data here, so the inner list starts out empty.
        val ringAdapter = RingAdapter()
        listView.adapter = ringAdapter
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        return super.getItemView(layoutResId, parent)

    }
}
