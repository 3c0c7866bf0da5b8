/*
 * Binds each booked-match row. The superclass convert runs first, then this sets the logo, title,
 * player name and sign-up time. The status tag and the action views follow checkStatus, and the
 * customer-service entry follows customerService. The service, edit and resubmit views are
 * registered as child-click targets, so the host reacts to them through the adapter's item-child
 * click listener and finds the row's item by position. clear empties the list.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.constant.STATE_PASS
import com.nordator.kaier.model.constant.STATE_REFUND
import com.nordator.kaier.model.constant.STATE_REJECT
import com.nordator.kaier.model.constant.STATE_TRANSFER
import com.nordator.kaier.model.constant.STATE_WAITING
import com.nordator.kaier.model.response.MatchBookedResponse
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.ResourceUtil

/**
 * 已报名比赛列表
 */
class MatchBookedListAdapter(layoutId: Int = R.layout.item_booked_match, br: Int = BR.shedInfo) :
    BaseBindAdapter<MatchBookedResponse>(layoutId, br) {

    override fun convert(helper: BindViewHolder, item: MatchBookedResponse) {
        super.convert(helper, item)
        // The logo and all the texts are read from bookInfo with no null check; only modifyInfo
        // and customerService are checked for null.
        GlideUtil.loadUrl(mContext, item.bookInfo.shedLogo, helper.getView(R.id.shedImg))
        helper.setText(R.id.shedName, item.bookInfo.title)
        // The player name and sign-up time are shown behind fixed prefixes built with string
        // templates, not string resources.
        helper.setText(R.id.playerName, "参赛名: ${item.bookInfo.name}")
        helper.setText(R.id.warnTime, "报名时间: ${item.bookInfo.bookTime}")
        // Rows are recycled, so each branch sets every view it touches. Any other checkStatus
        // leaves tv_tag and the action views as the previous row left them.
        when (item.bookInfo.checkStatus) {
            // Each state sets the color, text and background of tv_tag together, so the tag never
            // mixes styling from two states.
            STATE_WAITING -> {
                helper.setTextColor(R.id.tv_tag, ResourceUtil.getColor(R.color.orange_FBAE57))
                helper.setText(R.id.tv_tag, ResourceUtil.getString(R.string.string_match_book_waiting))
                helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_light_yello_rectange_radius5)
                helper.setGone(R.id.reasonTv, false)
                helper.setGone(R.id.ll_recommit, false)
                // The edit entry shows only for the waiting and passed states, and only when
                // modifyInfo is present.
                helper.setGone(R.id.ll_edit_info, if (item.modifyInfo != null) true else false)
            }
            STATE_PASS -> {
                helper.setTextColor(R.id.tv_tag, ResourceUtil.getColor(R.color.green_4F9D00))
                helper.setText(R.id.tv_tag, ResourceUtil.getString(R.string.string_match_book_pass))
                helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_light_green_rectange_radius5)
                helper.setGone(R.id.reasonTv, false)
                helper.setGone(R.id.ll_recommit, false)
                helper.setGone(R.id.ll_edit_info, if (item.modifyInfo != null) true else false)
            }
            STATE_REJECT -> {
                helper.setTextColor(R.id.tv_tag, ResourceUtil.getColor(R.color.red_F65348))
                helper.setText(R.id.tv_tag, ResourceUtil.getString(R.string.string_match_book_reject))
                helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_light_red_rectange_radius5)
                // Only the rejected state shows the reject reason and the resubmit action, and it
                // always hides the edit entry.
                helper.setGone(R.id.reasonTv, true)
                helper.setGone(R.id.ll_recommit, true)
                helper.setGone(R.id.ll_edit_info, false)
                // The reject reason is written only in this branch; in every other state its
                // container reasonTv is gone, so any earlier text stays hidden.
                helper.setText(R.id.tv_reject_reason, item.bookInfo.rejectReason)
            }
            // Transfer and refund use the same green styling as the passed state but hide every
            // action view.
            STATE_TRANSFER -> {
                helper.setTextColor(R.id.tv_tag, ResourceUtil.getColor(R.color.green_4F9D00))
                helper.setText(R.id.tv_tag, ResourceUtil.getString(R.string.string_wait_transfer))
                helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_light_green_rectange_radius5)
                helper.setGone(R.id.reasonTv, false)
                helper.setGone(R.id.ll_recommit, false)
                helper.setGone(R.id.ll_edit_info, false)
            }
            STATE_REFUND -> {
                helper.setTextColor(R.id.tv_tag, ResourceUtil.getColor(R.color.green_4F9D00))
                helper.setText(R.id.tv_tag, ResourceUtil.getString(R.string.string_wait_refund))
                helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_light_green_rectange_radius5)
                helper.setGone(R.id.reasonTv, false)
                helper.setGone(R.id.ll_recommit, false)
                helper.setGone(R.id.ll_edit_info, false)
            }
        }

        // The service entry shows only when customerService is non-null. Both branches set it
        // because a recycled row may carry the other state.
        if (item.customerService != null) {
            helper.setGone(R.id.ll_sever, true)
        } else {
            helper.setGone(R.id.ll_sever, false)
        }
        // These ids are registered again on every bind because the holder is reused. A click on
        // any of them reaches the item-child click listener with this row's position.
        helper.addOnClickListener(R.id.ll_sever)
        helper.addOnClickListener(R.id.ll_edit_info)
        helper.addOnClickListener(R.id.ll_recommit)
    }

    /**
     * Drops every item and redraws the whole list; notifyDataSetChanged is used because every
     * position changes at once.
     */
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }
}
