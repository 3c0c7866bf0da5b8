/*
 * Binds nearby POI rows through the binding base adapter and shows the icon only on the first row.
 */
package com.nordator.kaier.adapter

import android.view.View
import android.widget.ImageView

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.PoiPositionBean

class NearPoiAdapter(layoutId: Int = R.layout.item_near_poi, br: Int = BR.bean) :
    BaseBindAdapter<PoiPositionBean>(layoutId, br) {
    override fun convert(helper: BindViewHolder, item: PoiPositionBean) {
        super.convert(helper, item)
        // Position 0 shows iv_icon. Every other position sets it to GONE, which also resets
        // recycled views.
        helper.getView<ImageView>(R.id.iv_icon).visibility =
            if (helper.layoutPosition == 0) View.VISIBLE else View.GONE
        helper.setText(R.id.tv_title, item.title)
        // Joins adName and snippet with no separator between them.
        helper.setText(R.id.tv_snippet, item.adName + item.snippet)
    }
}
