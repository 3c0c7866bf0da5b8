/*
 * Lists the cities of one group by county name and posts the tapped CityBean to the default
 * EventBus.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.CityBean
import org.greenrobot.eventbus.EventBus

/**
 * 市
 */

class CityAdapter(layoutResId: Int = R.layout.item_city,br: Int = BR.bean
) : BaseBindAdapter<CityBean>(layoutResId,br) {
    override fun convert(helper: BindViewHolder, item: CityBean) {
       super.convert(helper, item)
        helper.setText(R.id.tv_title,item.county)
        // The listener is replaced on each bind, so it always posts the current item.
        helper.itemView.setOnClickListener {
            EventBus.getDefault().post(item)
        }
    }

}
