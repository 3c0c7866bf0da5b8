/*
 * Renders score query rows whose layout depends on a type set by the owning screen. Type 5 shows a
 * group summary: top rank, bonus pigeon count and name. Any other type shows a single pigeon's
 * owner, ring number and colour. The rank cell is filled for both.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.RankRecord

class ScoreQueryAdapter(layoutId: Int = R.layout.item_search_grade) : BaseQuickAdapter<RankRecord, BaseViewHolder>(layoutId) {

    /**
     * Defaults to 0, which gives the single-pigeon layout. setType only stores the value, so call
     * it before the data binds or rebind afterwards.
     */
    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, item: RankRecord?) {

        item?.let {
            // A null rank clears tv_grade.
            if (it.rank != null) {
                helper.setText(R.id.tv_grade, it.rank.toString())
            } else {
                helper.setText(R.id.tv_grade, "")
            }
            // Here setGone(id, true) shows a view, so the two containers swap: type 5 shows
            // ll_group and hides ll_simple.
            if (type == 5) {
                helper.setGone(R.id.ll_group, true)
                helper.setGone(R.id.ll_simple, false)
                helper.setText(R.id.tv_top_grade, it.maxRank.toString())
                helper.setText(R.id.tv_num, it.bonusPigeonCount.toString())
                helper.setText(R.id.tv_name, it.chineseName)
            } else {
                helper.setGone(R.id.ll_group, false)
                helper.setGone(R.id.ll_simple, true)
                helper.setText(R.id.tv_name, it.userName)
                helper.setText(R.id.tv_ring_num, it.pigeonRingNum)
                helper.setText(R.id.tv_color, it.color)
            }
        }
    }
}
