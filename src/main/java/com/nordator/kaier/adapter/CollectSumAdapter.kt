/*
 * Shows one row per shed, with its name and its shot and unshot counts. The item is handed to
 * BaseBindAdapter under BR.sum.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.ShedsBean

class CollectSumAdapter constructor(layoutId: Int = R.layout.item_collect_sum) :
    BaseBindAdapter<ShedsBean>(layoutId,BR.sum) {
    override fun convert(helper: BindViewHolder, item: ShedsBean) {
        super.convert(helper, item)
        // Uses plain string concatenation. A shed with shotCount 3 and unShotCount 2 shows "拍3/"
        // and "未2".
        helper.setText(R.id.shedname,item.shedName).
        setText(R.id.completeTv,"拍"+item.shotCount+"/").
        setText(R.id.uncompleteTv,"未"+item.unShotCount)
    }
}
