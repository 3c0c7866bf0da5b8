/*
 * Shows each pick-up request as a list row. It passes BR.bean to BaseBindAdapter and calls its
 * convert first. It then fills the receiver, route, address and commit time texts and styles a
 * status label from the numeric status. Taps on the resubmit and progress views are routed to the
 * adapter's item-child click listener.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.ReceivePigeonResponse
import com.nordator.kaier.util.ResourceUtil

class CollectPigeonAdapter constructor(layoutId: Int = R.layout.item_give_pigeon) :
    BaseBindAdapter<ReceivePigeonResponse>(layoutId, BR.bean) {

    override fun convert(helper: BindViewHolder, item: ReceivePigeonResponse) {
        super.convert(helper, item)
        helper.setText(R.id.tv_receiver,item.contacts).setText(R.id.tv_routeName,item.routeName).setText(R.id.tv_address,item.fullAddress).
        setText(R.id.tv_time,item.commitDate)
        // Codes 3 and 5 both show the same red cancelled label. Any other value sets nothing, so a
        // recycled row keeps the label it showed last.
        when(item.status){
            1-> {
                helper.setText(R.id.tv_status,"待接鸽").setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.red_F65348)).
                setBackgroundRes(R.id.tv_status,R.drawable.shape_light_red_rectange_radius_6)
            }
            2->{
                helper.setText(R.id.tv_status,"接鸽中").setTextColor(R.id.tv_status,ResourceUtil.getColor(R.color.blue_4186F5)).
                setBackgroundRes(R.id.tv_status,R.drawable.shape_light_blue_rectange_radius_6)
            }
            3->{
                helper.setText(R.id.tv_status,"已取消").setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.red_F65348)).
                setBackgroundRes(R.id.tv_status,R.drawable.shape_light_red_rectange_radius_6)
            }
            4->{
                helper.setText(R.id.tv_status,"已完成").setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.green_60C000)).
                setBackgroundRes(R.id.tv_status,R.drawable.shape_light_green_rectange_radius_6)
            }
            5->{
                helper.setText(R.id.tv_status,"已取消").setTextColor(R.id.tv_status, ResourceUtil.getColor(R.color.red_F65348)).
                setBackgroundRes(R.id.tv_status,R.drawable.shape_light_red_rectange_radius_6)
            }
        }

        // Both views report through the same child-click callback, so the handler must tell them
        // apart by view id.
        helper.addOnClickListener(R.id.tv_commit_again)
        helper.addOnClickListener(R.id.tv_progress)
    }

}
