/*
 * Binds one pigeon row inside a group: the ring number and a payment-status label whose text and
 * colour depend on payStatus, with the bottom divider hidden on the list's last row.
 */
package com.nordator.kaier.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.response.PigeonBean
import com.nordator.kaier.util.ResourceUtil

class ShowPigeonRingAdapter(layoutId: Int = R.layout.item_pigeon_group_info_ring) :
    BaseQuickAdapter<PigeonBean, BaseViewHolder>(layoutId) {


    override fun convert(helper: BaseViewHolder, item: PigeonBean?) {
        item?.let {
            helper.setText(R.id.tv_ring,it.ringNum)
            // Status 1 and every unmatched value get the same label in black, while 2 and 3 get
            // their own labels in red; for example payStatus 0 shows exactly like 1.
            when(it.payStatus){
                1->{
                    helper.setText(R.id.tv_status,"正常")
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.black_00003E))
                }
                2->{
                    helper.setText(R.id.tv_status,"更换")
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.red_F65348))
                }
                3->{
                    helper.setText(R.id.tv_status,"退费")
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.red_F65348))
                }
                else->{
                    helper.setText(R.id.tv_status,"正常")
                    helper.setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.black_00003E))
                }
            }
        }
        // Because the check is against data.size - 1, a one-item list hides its only divider.
        if (helper.layoutPosition == data.size - 1) {
            helper.getView<View>(R.id.bottom_line).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.bottom_line).visibility = View.VISIBLE
        }
    }
}
