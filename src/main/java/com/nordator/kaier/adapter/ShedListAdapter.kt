/*
 * Renders pigeon shed cards: the logo loaded through GlideUtil, the name and the per-bird entry
 * price. It also shows an optional contact phone, the champion bonus and the admission count, and
 * binds the shed to BR.shedInfo.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.ShedInfoBean
import com.nordator.kaier.util.GlideUtil

class ShedListAdapter(layoutId: Int = R.layout.item_shed_list) :
        BaseBindAdapter<ShedInfoBean>(layoutId, BR.shedInfo) {
    override fun convert(helper: BindViewHolder, item: ShedInfoBean) {
        super.convert(helper, item)
        GlideUtil.loadUrl(mContext, item.shedLogo, helper.getView(R.id.headImg))
        helper.setText(R.id.tv_shed_name, item.shedName)
        helper.setText(R.id.entryFree, "${item.unitPrice}元/羽 ")

        var phoneNumber = item.contactTel
        // A null or empty contactTel hides the phone view; otherwise the view is shown with a
        // label prefix. Both branches set visibility, so reused rows keep no stale state.
        if(phoneNumber == null || phoneNumber.isEmpty()){
            helper.setGone(R.id.phoneNumberTv,false)
        }else {
            helper.setGone(R.id.phoneNumberTv,true)
            helper.setText(R.id.phoneNumberTv,"电话 ${item.contactTel}")
        }

        // winnerBonus gets a 万 suffix, so 5 reads "冠军 5万".
        helper.setText(R.id.championBonus, "冠军 ${item.winnerBonus}万")
        helper.setText(R.id.admissionsNumTv, "录取 ${item.winnerRank}名")
    }
}
