/*
 * Fills a pigeon-collection row with the user's name, phone, region and a delivery-way label
 * derived from inDistribution via getNewBookNameType.
 */
package com.nordator.kaier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.getNewBookNameType
import com.nordator.kaier.model.bean.CollectPigeonBean

class CollectPigeonInfoAdapter constructor(layoutId: Int = R.layout.item_collect_pigeon) :
    BaseQuickAdapter<CollectPigeonBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: CollectPigeonBean?) {
        // A null item skips every setText, so a recycled row keeps the previous item's texts.
        item?.apply {
            helper.setText(R.id.tv_lotaddressTv,userChineseName).setText(R.id.tv_phoneTv,payPigeonPhone).setText(R.id.tv_addressTv,payPigeonRegionName).
                setText(R.id.tv_way,getNewBookNameType(inDistribution))
        }
    }
}
