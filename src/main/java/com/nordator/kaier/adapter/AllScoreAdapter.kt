/*
 * Lists score rows: after the base binding, the rank picks either a medal image or a text grade,
 * and the name, ring number and color fill their text views.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.ScoreBean

/**
 * 查询积分
 */

class AllScoreAdapter(layoutResId: Int = R.layout.item_all_score
) : BaseBindAdapter<ScoreBean>(layoutResId,BR.bean) {
    override fun convert(helper: BindViewHolder, item: ScoreBean) {
        super.convert(helper, item)
        // A null rank skips showRanking, so a recycled row keeps the grade views of whatever item
        // it showed last.
        item.rank?.let { showRanking(it,helper) }
        helper.setText(R.id.tv_nick_name,item.memberName)
        helper.setText(R.id.tv_ring_num,item.ringNum)
        helper.setText(R.id.tv_color,item.color)
    }

    /**
     * Ranks "1" to "3" hide the text grade and show the matching medal icon; any other string,
     * such as "4", shows the text and hides the icon.
     */
    private fun showRanking(rank:String?, helper: BaseViewHolder){
        when(rank){
            "1"->{
                helper.setGone(R.id.tv_grade,false)
                helper.setGone(R.id.iv_grade,true)
                helper.setImageResource(R.id.iv_grade,R.mipmap.icon_grade_1)
            }

            "2"->{
                helper.setGone(R.id.tv_grade,false)
                helper.setGone(R.id.iv_grade,true)
                helper.setImageResource(R.id.iv_grade,R.mipmap.icon_grade_2)
            }
            "3"->{
                helper.setGone(R.id.tv_grade,false)
                helper.setGone(R.id.iv_grade,true)
                helper.setImageResource(R.id.iv_grade,R.mipmap.icon_grade_3)
            }
            else->{
                helper.setGone(R.id.tv_grade,true)
                helper.setGone(R.id.iv_grade,false)
                helper.setText(R.id.tv_grade,rank.toString())
            }


        }


    }
}
