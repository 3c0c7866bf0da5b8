/*
 * Binds a schedule row and shows its return ratio as a percentage, with trailing zeros removed.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.ScheduleBean

class ScheduleAdapter(layoutId: Int = R.layout.item_schedule) : BaseBindAdapter<ScheduleBean>(layoutId, BR.bean) {
    override fun convert(helper: BindViewHolder, item: ScheduleBean) {
        super.convert(helper, item)
        // For backScale 0.125 the format gives "12.50", which becomes "12.5%". For 0.5, "50.00"
        // becomes "50%", because the regex strips trailing zeros or a dot followed only by zeros.
        var backScale = "${String.format(
            "%.2f",
            item.backScale * 100
        ).replace("0*$|\\.0*$".toRegex(), "")}%"
        helper?.setText(R.id.tv_backScale, backScale)
    }
}
