/*
 * Binds the match-list rows. After the superclass convert it loads the cover image into iv_img,
 * shows publishTime unchanged, and sets the color and label of tv_status from bookStatus.
 */
package com.nordator.kaier.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.MatchRecord
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.ResourceUtil

/**
 * 比赛列表
 */
class MatchListAdapter(layoutResId: Int = R.layout.item_match_list) :
    BaseBindAdapter<MatchRecord>(layoutResId, BR.matchRecord) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BindViewHolder, item: MatchRecord) {
        super.convert(helper, item)
        GlideUtil.loadUrl(helper.itemView.context, item.coverImage, helper.getView(R.id.iv_img), R.color.gray_f4)
        helper.setText(R.id.tv_time, "${item.publishTime}")
        // Only 0, 1 and 2 are handled, each setting both color and text; any other bookStatus
        // leaves tv_status as the recycled row left it.
        when (item.bookStatus) {
            0 -> {
                helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.gray_999))
                helper.setText(R.id.tv_status, ResourceUtil.getString(R.string.string_match_state_no))
            }
            1 -> {
                helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.orange_FFBA69))
                helper.setText(R.id.tv_status, ResourceUtil.getString(R.string.string_match_state_ing))
            }
            2 -> {
                helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.black_505152))
                helper.setText(R.id.tv_status, ResourceUtil.getString(R.string.string_match_state_done))
            }
        }

    }

    /**
     * Keeps the part of time before the first "T": "abcTdef" gives "abc", and a string with no "T"
     * comes back whole. An empty string returns an empty result without splitting.
     */
    fun convertTime(time: String): String {
        return if (TextUtils.isEmpty(time)) "" else time.split("T".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
    }

}
