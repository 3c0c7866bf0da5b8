/*
 * Binds welfare article records, hiding the cover image when none is set and showing the creation
 * time cut down to its date part.
 */
package com.nordator.kaier.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.WelfareRecord
import com.nordator.kaier.util.GlideUtil

class WelfareAdapter(layoutResId: Int = R.layout.item_welfare_article) :
    BaseBindAdapter<WelfareRecord>(layoutResId, BR.welfare) {

    override fun convert(helper: BindViewHolder, item: WelfareRecord) {
        super.convert(helper, item)
        val iv_img = helper.getView<ImageView>(R.id.iv_img)
        // TextUtils.isEmpty treats null as empty too.
        if (TextUtils.isEmpty(item.coverImage)) {
            iv_img.visibility = View.GONE
        } else {
            iv_img.visibility = View.VISIBLE
            iv_img?.run {
                GlideUtil.loadUrl(helper.itemView.context, item.coverImage, this)
            }
        }
        helper?.setText(R.id.tv_title, item.title)
        helper?.setText(R.id.tv_time, convertTime(item.createTime))
    }

    /**
     * Keeps the text before the first T, so abcTdef gives abc, text without a T comes back whole,
     * and null or empty input gives an empty string.
     */
    private fun convertTime(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        return time.split("T").dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
    }
}
