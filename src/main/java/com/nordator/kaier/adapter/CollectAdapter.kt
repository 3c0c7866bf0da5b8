/*
 * Lists per-shed counts with a 羽 suffix and turns a count red once it reaches the threshold set
 * through setPackageCageCount.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.SnapshotBean
import com.nordator.kaier.util.ResourceUtil

/**
 * 统计 一照团二照团三照
 */

class CollectAdapter(layoutResId: Int = R.layout.item_collect) : BaseBindAdapter<SnapshotBean>(layoutResId, BR.cage) {

    /**
     * Defaults to 0, so any count of 0 or more shows red until a threshold is set; the setter does
     * not rebind rows that are already shown.
     */
    private var packageCageCount: Int = 0

    fun setPackageCageCount(packageCageCount: Int) {
        this.packageCageCount = packageCageCount
    }

    override fun convert(helper: BaseBindAdapter.BindViewHolder, item: SnapshotBean) {
        super.convert(helper, item)

        helper.setText(R.id.tv_title, item.shedName)
        helper.setText(R.id.tv_count, item.count.toString() + "羽")
        // With a threshold of 10, a count of 10 turns red and a count of 9 stays black.
        if (item.count >= packageCageCount) {
            helper.setTextColor(R.id.tv_count, ResourceUtil.getColor(R.color.liji_material_red_500))
        } else {
            helper.setTextColor(R.id.tv_count, ResourceUtil.getColor(R.color.black))
        }
    }


}
