/*
 * Binds notice rows. It loads a cover image when one is present and shows the read count and the
 * date part of publishTime.
 */
package com.nordator.kaier.adapter

import android.view.View
import android.widget.ImageView

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.NoticeBean
import com.nordator.kaier.util.GlideUtil

class NoticeListAdapter(layoutResId: Int = R.layout.item_notice_list) :
    BaseBindAdapter<NoticeBean>(layoutResId, BR.bean) {

    override fun convert(helper: BindViewHolder, item: NoticeBean) {
        super.convert(helper, item)
        val imageView = helper.getView<ImageView>(R.id.iv_img)
        // A null or empty coverImage hides the image. The other branch sets VISIBLE again, because
        // a recycled row may have been hidden.
        if (item.coverImage.isNullOrEmpty()) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            GlideUtil.loadUrl(helper.itemView.context, item.coverImage, imageView)
        }
        // readNum is turned into a string, because setText here takes text rather than a number.
        helper.setText(R.id.tv_comment, item.readNum.toString())
        helper.setText(R.id.tv_time, convertTime(item.publishTime))
    }

    /**
     * 截取时间中 T 之前的日期部分
     */
    fun convertTime(time: String): String {
        // Empty input returns at once, before any split.
        if (time.isEmpty()) {
            return ""
        }
        // "dayTtime" splits into ["day", "time"] and "day" is returned. A string with no T is
        // returned whole.
        val split = time.split("T").dropLastWhile { it.isEmpty() }.toTypedArray()
        return split[0]
    }

}
