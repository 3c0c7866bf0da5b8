/*
 * Binds VisitVideoBean rows with ring number, color, a sequence number looked up in indexMap, an
 * alternating background, a video icon hidden for proxy users, and a refund action cell. The
 * action cell's text color is state that persists between binds. The first 查看 bind stores the
 * view's original colors in its tag, and later 退费 binds restore them from that tag. Because of
 * this, a recycled cell does not stay blue, whatever order the rows bind in.
 */
package com.nordator.kaier.adapter.visit

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.VisitVideoBean
import com.nordator.kaier.model.constant.USER_TYPE_PROXY
import com.nordator.kaier.model.constant.proxyUserId
import com.nordator.kaier.model.constant.userType
import com.nordator.kaier.util.ResourceUtil

class VisitVideoAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_new_match_video) :
    BaseQuickAdapter<VisitVideoBean, BaseViewHolder>(layoutResId) {

    /**
     * Maps a display number to a ring number. If several entries hold the same ring number, the
     * first one met in the map's iteration order supplies the number.
     */
    var indexMap: Map<Int, String>? = null

    override fun convert(helper: BaseViewHolder, item: VisitVideoBean?) {
        helper.setText(R.id.tv_code, item?.ringNum)
        helper.setText(R.id.tv_color, item?.color)
        // Example: with indexMap {3 to "A12"} and ringNum "A12" the cell shows 3. A null map, or
        // no matching value, shows an empty string.
        helper.setText(
            R.id.tv_num,
            indexMap?.entries?.firstOrNull {
                TextUtils.equals(
                    it.value,
                    item?.ringNum
                )
            }?.key?.toString() ?: ""
        )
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
            // Hidden only when userType is USER_TYPE_PROXY and a proxy user id other than -1 is
            // set. The else branch restores the icon on recycled rows.
            helper.getView<RelativeLayout>(R.id.rlVideo).visibility = View.GONE
        } else {
            helper.getView<RelativeLayout>(R.id.rlVideo).visibility = View.VISIBLE
        }

        // Only refund status 1 and 2 show the action cell, and both register it for child clicks;
        // -1, null and any other status hide it.
        when (item?.refundStatus) {
            -1 -> {
                helper.setVisible(R.id.tv_operate, false)
            }
            1 -> {
                helper.setVisible(R.id.tv_operate, true)
                helper.setText(R.id.tv_operate, "退费")
                val tvRefund = helper.getView<TextView>(R.id.tv_operate)
                (tvRefund.tag as? ColorStateList)?.let { tvRefund.setTextColor(it) }
                helper.addOnClickListener(R.id.tv_operate)
            }
            2 -> {
                helper.setVisible(R.id.tv_operate, true)
                helper.setText(R.id.tv_operate, "查看")
                val tvView = helper.getView<TextView>(R.id.tv_operate)
                if (tvView.tag == null) tvView.tag = tvView.textColors
                helper.setTextColor(
                    R.id.tv_operate,
                    ResourceUtil.getColor(R.color.blue_2563EB)
                )
                helper.addOnClickListener(R.id.tv_operate)
            }
            else -> {
                helper.setVisible(R.id.tv_operate, false)
            }
        }
    }
}
