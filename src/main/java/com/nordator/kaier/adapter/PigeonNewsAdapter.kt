/*
 * Builds one news sentence per record from two string templates and shows it beside the record's
 * creation time.
 */
package com.nordator.kaier.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.PigeonNewsRecord

class PigeonNewsAdapter(layoutId: Int = R.layout.item_pigeon_news) :
    BaseQuickAdapter<PigeonNewsRecord, BaseViewHolder>(layoutId) {


    override fun convert(helper: BaseViewHolder, item: PigeonNewsRecord?) {

        // With an empty or null rankBonus, the text is the filled title template followed by "。".
        // With a bonus, the award template filled with it is appended instead. TextUtils.isEmpty
        // treats null as empty, so a null item also takes the "。" branch.
        val stringBuilder = StringBuilder().apply {
            append(
                String.format(
                    mContext.getString(R.string.string_pigeon_news_title),
                    item?.pigeonRingNum, item?.gameName, item?.rank
                )
            )
            //获奖
            if (TextUtils.isEmpty(item?.rankBonus)) {
                append("。")
            } else {
                append(
                    String.format(
                        mContext.getString(R.string.string_pigeon_news_award),
                        item?.rankBonus
                    )
                )
            }
        }.toString()

        helper.setText(R.id.tv_title, stringBuilder)

        helper.setText(R.id.tv_time, item?.createdTime)
    }
}
