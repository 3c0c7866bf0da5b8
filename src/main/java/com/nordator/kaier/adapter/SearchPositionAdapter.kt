/*
 * Binds a searched place, showing its name as the title. The snippet joins district and address
 * with no separator.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.SearchPositionBean

class SearchPositionAdapter(layoutId: Int = R.layout.item_search_position) : BaseBindAdapter<SearchPositionBean>(layoutId, BR.bean) {
    override fun convert(helper: BindViewHolder, item: SearchPositionBean) {
        super.convert(helper, item)
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_snippet, "${item.district}${item.address}")
    }
}
