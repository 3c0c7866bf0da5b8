/*
 * Binds one member pigeon through data binding. RingGroupAdapter creates one of these for each
 * group row's nested list.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.MemberPigeonBean

/**
 * Binds through BR.bean, not BR.item as RingAdapter does.
 */
class RingMemberAdapter(layoutId: Int = R.layout.item_ring_member_list) : BaseBindAdapter<MemberPigeonBean>(layoutId, BR.bean) {
    override fun convert(helper: BindViewHolder, item: MemberPigeonBean) {
        super.convert(helper, item)
    }
}
