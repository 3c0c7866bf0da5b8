/*
 * Binds VisitVideoBean items into a compact row with labelled ring number and feather color and an
 * alternating background. It also shows or hides a status icon based on the global userType and
 * proxyUserId values.
 */
package com.nordator.kaier.adapter.visit

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.VisitVideoBean
import com.nordator.kaier.model.constant.USER_TYPE_PROXY
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.util.ResourceUtil

class VisitVideoSimpleAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_new_match_simple_video) :
    BaseQuickAdapter<VisitVideoBean, BaseViewHolder>(layoutResId) {

    /**
     * The icon check reads the top-level userType and proxyUserId at every bind, so a change shows
     * only on rows bound after it.
     */
    override fun convert(helper: BaseViewHolder, item: VisitVideoBean?) {
        // A null item is still bound, and the template then prints null after each label.
        helper.setText(R.id.tv_code, "环号: ${item?.ringNum}")
        helper.setText(R.id.tv_color, "羽色: ${item?.color}")
        // Row 0 and every even position take the flat gray fill; odd positions take the stroked
        // drawable.
        if (helper.layoutPosition % 2 == 0) {
            helper.setBackgroundColor(
                R.id.ll_bg,
                ResourceUtil.getColor(R.color.gray_f7f8fc)
            )
        } else {
            helper.setBackgroundRes(
                R.id.ll_bg,
                R.drawable.shape_gray_stoke
            )
        }
        //APP本方代理 视频小图标直接隐藏掉
        if (userType == USER_TYPE_PROXY && proxyUserId != -1) {
            // Hidden when userType is USER_TYPE_PROXY and proxyUserId is not -1, as in
            // VisitVideoAdapter. It is set back to visible otherwise, because rows are recycled.
            helper.getView<ImageView>(R.id.tv_status).visibility = View.GONE
        } else {
            helper.getView<ImageView>(R.id.tv_status).visibility = View.VISIBLE
        }
    }
}
