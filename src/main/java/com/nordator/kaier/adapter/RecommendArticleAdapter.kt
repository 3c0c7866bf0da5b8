/*
 * Binds recommended posts. It shows a cover image only when one is set, puts the read count in the
 * comment field and cuts the publish time to its date part through convertTime.
 */
package com.nordator.kaier.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.SelectRecord
import com.nordator.kaier.util.GlideUtil

/**
 * 推荐贴子的适配器
 */
class RecommendArticleAdapter(layoutResId: Int = R.layout.item_recommend_article) :
    BaseBindAdapter<SelectRecord>(layoutResId, BR.articleRecord) {


    override fun convert(helper: BindViewHolder, item: SelectRecord) {
        super.convert(helper, item)
        val imageView = helper.getView<ImageView>(R.id.iv_img)
        // Visibility is set in both branches because rows are recycled. Setting it only when
        // hiding would leave a reused row's image hidden even after it gets a cover.
        if (TextUtils.isEmpty(item.coverImage)) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            GlideUtil.loadUrl(
                helper.itemView.context,
                item.coverImage,
                imageView
            )
        }
        helper.setText(R.id.tv_comment, item.readNum.toString())

        helper.setText(R.id.tv_time, convertTime(item.publishTime))
    }

    /**
     * 将时间转换
     *  2020-09-10T15:17:30.840 ---> 2020-09-10
     */
    fun convertTime(time: String): String {
        return if (TextUtils.isEmpty(time)) {
            ""
        } else {
            time.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        }
    }
}
