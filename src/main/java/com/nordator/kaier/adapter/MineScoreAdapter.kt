/*
 * Shows ScoreBean rows through the binding base adapter and lets callers empty the list.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.ScoreBean

/**
 * 我的成绩
 */
class MineScoreAdapter(layoutResId: Int = R.layout.item_mine_score) :
    BaseBindAdapter<ScoreBean>(layoutResId, BR.bean) {
    override fun convert(helper: BindViewHolder, item: ScoreBean) {
        super.convert(helper, item)
    }

    /**
     * Removes every item and redraws, so the list shows no rows.
     */
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

}
