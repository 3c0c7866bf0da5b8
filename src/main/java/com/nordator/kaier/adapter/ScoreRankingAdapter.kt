/*
 * Renders game score ranks. Ranks "1" to "3" show a medal image instead of the number, and other
 * ranks show as text. The name, ring number and colour fill the single-pigeon block.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.ScoreBean

class ScoreRankingAdapter(layoutId: Int = R.layout.item_search_grade_game) : BaseQuickAdapter<ScoreBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: ScoreBean?) {
        item?.let {
            showRanking(it.rank, helper)
            // True shows the view, so ll_simple is visible on every row.
            helper.setGone(R.id.ll_simple, true)
            helper.setText(R.id.tv_name, it.memberName)
            helper.setText(R.id.tv_ring_num, it.ringNum)
            helper.setText(R.id.tv_color, it.color)
        }
    }

    /**
     * Every branch sets the visibility of both tv_grade and iv_grade, so a reused row does not
     * keep the other branch's view. A null rank shows empty text, "2" shows icon_grade_2 with the
     * text hidden, and "15" shows the text "15" with the image hidden. Matching is on the string,
     * so "01" gets no medal.
     */
    private fun showRanking(rank: String?, helper: BaseViewHolder) {

        if (rank == null) {
            helper.setGone(R.id.tv_grade, true)
            helper.setGone(R.id.iv_grade, false)
            helper.setText(R.id.tv_grade, "")
            return
        }

        when (rank) {
            "1" -> {
                helper.setGone(R.id.tv_grade, false)
                helper.setGone(R.id.iv_grade, true)
                helper.setImageResource(R.id.iv_grade, R.mipmap.icon_grade_1)
            }
            "2" -> {
                helper.setGone(R.id.tv_grade, false)
                helper.setGone(R.id.iv_grade, true)
                helper.setImageResource(R.id.iv_grade, R.mipmap.icon_grade_2)
            }
            "3" -> {
                helper.setGone(R.id.tv_grade, false)
                helper.setGone(R.id.iv_grade, true)
                helper.setImageResource(R.id.iv_grade, R.mipmap.icon_grade_3)
            }
            else -> {
                helper.setGone(R.id.tv_grade, true)
                helper.setGone(R.id.iv_grade, false)
                helper.setText(R.id.tv_grade, rank.toString())
            }
        }
    }
}
