/*
 * Renders one letter group per row: the base class binds the item, the title shows the letter
 * upper-cased, and the inner list gets that group's cities.
 */
package com.nordator.kaier.adapter

import androidx.recyclerview.widget.RecyclerView
import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.AZCityResponse
import java.util.Locale

/**
 * 分类
 */

// br: data binding variable id of the item
class AZCityAdapter(layoutResId: Int = R.layout.item_az_city,br: Int = BR.bean
) : BaseBindAdapter<AZCityResponse>(layoutResId,br) {


    override fun convert(helper: BindViewHolder, item: AZCityResponse) {
       super.convert(helper, item)
        helper.setText(R.id.tv_title, item.letter.toUpperCase(Locale.ROOT))
       val view=helper.getView<RecyclerView>(R.id.cityRecycleView)
        // A new CityAdapter is built on every bind, so a recycled row never shows the previous
        // group's cities; when cities is null, replaceData is skipped.
        val cityAdapter= CityAdapter()
        item.cities?.let { cityAdapter.replaceData(it) }
        view.adapter=cityAdapter
    }
}
