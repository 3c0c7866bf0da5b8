/*
 * Binds ScoreBean fields to the text views of a score row. The owner and match name cells get
 * fixed labels, and ringNum fills both tv_num and tv_ring_num.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.ScoreBean

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class MyScoreAdapter(layoutResId: Int = R.layout.item_my_score) :
    BaseQuickAdapter<ScoreBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ScoreBean?) {
        item?.let {
            helper.setText(R.id.tv_num, item.ringNum)
            helper.setText(R.id.tv_color, item.color)
            helper.setText(R.id.tv_owner, "协会")
            helper.setText(R.id.tv_ring_num, item.ringNum)
            helper.setText(R.id.tv_match_name, "比赛名")
            helper.setText(R.id.tv_level, item.rank)
        }
    }
    /**
     * Turns a decimal string into display text cut down to scale places. For example, "12.3456"
     * with scale 2 becomes "12.34", and "5.10" becomes "5.1" because trailing zeros are dropped.
     */
    private fun convertData(data: String?, scale: Int = 2): String {
        var value = "0"
        // Null returns an empty string and an empty string becomes "0". The elvis branch runs only
        // for null, since the let block returns Unit.
        data?.let {
            value = if (it.isEmpty()) {
                "0"
            } else {
                data
            }
        } ?: return ""
        // A string that is not a number makes the BigDecimal constructor throw
        // NumberFormatException.
        val bg = BigDecimal(value)
        val df = DecimalFormat("#######################.###")
        return df.format(bg.setScale(scale, RoundingMode.DOWN))
    }
}
