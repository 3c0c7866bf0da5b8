/*
 * Binds match rows for the no-image layout. Like MatchListAdapter it still loads coverImage into
 * iv_img, but it shows publishTime trimmed by convertTime and has no booking status.
 */
package com.nordator.kaier.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.MatchRecord
import com.nordator.kaier.util.GlideUtil

/**
 * 比赛列表无图
 */
class MatchListNoImgAdapter(layoutResId: Int = R.layout.item_match_no_img_list) :
    BaseBindAdapter<MatchRecord>(layoutResId, BR.matchRecord) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BindViewHolder, item: MatchRecord) {
        super.convert(helper, item)
        GlideUtil.loadUrl(helper.itemView.context, item.coverImage, helper.getView(R.id.iv_img), R.color.gray_f4)
        helper.setText(R.id.tv_time, convertTime(item.publishTime))
    }

    /**
     * Splits on the regex "T" and returns the first piece, so "xxTyy" becomes "xx"; empty input
     * returns empty.
     */
    fun convertTime(time: String): String {
        return if (TextUtils.isEmpty(time)) "" else time.split("T".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
    }

}
