/*
 * Shows each group as a numbered row with a delete button and a nested list of its rings.
 */
package com.nordator.kaier.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.ShowGroupBean

class GroupAdapter @JvmOverloads constructor(layoutId: Int = R.layout.item_group_list, br: Int = BR.shedInfo) : BaseBindAdapter<ShowGroupBean>(layoutId, br) {


    override fun convert(helper: BindViewHolder, item: ShowGroupBean) {
        super.convert(helper, item)
        // Numbers are 1-based and padded to two digits: position 0 shows "01", 8 shows "09" and 9
        // shows "10".
        helper.setText(R.id.tv_group_num, if (helper.layoutPosition < 9) "0" + (helper.layoutPosition + 1) else "" + (helper.layoutPosition + 1))
        // The delete button is reported to the host's child-click listener.
        helper.addOnClickListener(R.id.ll_delete)
        var ringRecycleView = helper.getView<RecyclerView>(R.id.ringRecycleView)
        // Each bind creates a new RingAdapter and layout manager for the nested list. A null
        // showPigeons leaves the new adapter empty.
        var adapter = RingAdapter()

        adapter.run {
            item.showPigeons?.let {
                replaceData(it)
            }
        }
        ringRecycleView.layoutManager = LinearLayoutManager(ringRecycleView.context)
        ringRecycleView.adapter = adapter
    }

}
