/*
 * Binds pigeon rows only through data binding on the BR.item variable; convert adds nothing to
 * BaseBindAdapter's binding.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.AvailablePigeons

class RingAdapter(layoutId: Int = R.layout.item_ring_list) : BaseBindAdapter<AvailablePigeons>(layoutId, BR.item) {
    override fun convert(helper: BindViewHolder, item: AvailablePigeons) {
        super.convert(helper, item)
    }
}
