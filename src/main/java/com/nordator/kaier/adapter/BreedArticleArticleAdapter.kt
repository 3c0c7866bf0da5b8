/*
 * Lists breed articles: after the base binding, the cover image is shown only when coverImage is
 * non-empty, and the read count and publish date fill their text views.
 */
package com.nordator.kaier.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.BreedRecord
import com.nordator.kaier.util.GlideUtil

/**
 * 品种文章
 */

class BreedArticleArticleAdapter(layoutResId: Int = R.layout.item_breed_article
) : BaseBindAdapter<BreedRecord>(layoutResId,BR.breed) {
    override fun convert(helper: BindViewHolder, item: BreedRecord) {
        super.convert(helper, item)
        val ivImg=helper.getView<ImageView>(R.id.iv_img)
        // Visibility is set in both branches, so a recycled row never keeps the previous article's
        // image state.
        if(TextUtils.isEmpty(item.coverImage)){
            ivImg.visibility=View.GONE
        }else{
            ivImg.visibility=View.VISIBLE
            GlideUtil.loadUrl(helper.itemView.context,item.coverImage,ivImg)
        }

        helper.setText(R.id.tv_comment,item.readNum.toString())
        helper.setText(R.id.tv_time,convertTime(item.publishTime))

    }

    // keeps only the date part before "T"
    private fun convertTime(time: String?):String{
        // Splitting "dayTtime" on "T" gives ["day", "time"], and t[0] is "day"; null or empty
        // input returns "".
        return if(!TextUtils.isEmpty(time)){
            val t=time!!.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            t[0]
        }else{
            ""
        }
    }


}
