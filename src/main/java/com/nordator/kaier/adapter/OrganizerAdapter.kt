/*
 * Renders a two-level list in which each entry's item type picks its layout. Top-level rows show a
 * title on a card whose top corners alone are rounded while expanded. Child rows show a title and
 * an icon, and the last child takes the rounded bottom, so an expanded group reads as one card.
 * Tapping a top-level row does not toggle expansion here; it opens WebMenuContainerActivity with a
 * TITLE extra taken from a string resource. Child rows get no click handler in this adapter.
 */
package com.nordator.kaier.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.OrganizerExpandBean1
import com.nordator.kaier.model.bean.OrganizerExpandBean2
import com.nordator.kaier.ui.web.menu.WebMenuContainerActivity
import com.nordator.kaier.util.LogUtil
import java.io.Serializable

/**
 * The context is kept for the click listeners, which read a string resource from it and start the
 * activity with it.
 */
class OrganizerAdapter(private val context: Context, data: List<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    companion object {
        // 一级
        const val TYPE_1 = 0
        // 一级子项
        const val TYPE_1_1 = 1
    }

    /**
     * Each registration pairs a type constant with its layout, and the base adapter inflates the
     * layout matching the type each entity reports.
     */
    init {
        //绑定 layout 对应的type
        addItemType(TYPE_1, R.layout.view_organizer_expand_1);
        addItemType(TYPE_1_1, R.layout.view_organizer_expand_2);
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // Dispatch is on the holder's view type. Because the casts below are safe casts, an item
        // of another class bound under a type sets nothing and leaves whatever the recycled view
        // last showed.
        when (helper.itemViewType) {
            TYPE_1 -> {
                val effectInfo = item as? OrganizerExpandBean1
                effectInfo?.let {
                    helper.setText(R.id.title, effectInfo.title)
                    // An expanded header rounds only its top corners so the child rows beneath can
                    // continue the card. A collapsed header stands alone and rounds all corners.
                    if (effectInfo.isExpanded) {
                        helper.setBackgroundRes(
                            R.id.viewLayout,
                            R.drawable.shape_common_white_radius_8_rectange_top
                        )
                    } else {
                        helper.setBackgroundRes(
                            R.id.viewLayout,
                            R.drawable.shape_common_white_radius_8_rectange
                        )
                    }
                    //点击第一级的时候，直接进入页面，不需要展开其子项
                    helper.itemView.setOnClickListener {
                        // The position is read when the tap happens, not at bind time, and is only
                        // logged. Every top-level row opens the same page with the same extras.
                        val pos = helper.bindingAdapterPosition
                        LogUtil.e("pos = $pos")
                        // each pair becomes an intent extra, chosen by the type of its value
                        val params = listOf(
                            "TITLE" to context.getString(R.string.string_menu_kaier)
                        )
                        val intent = Intent(context, WebMenuContainerActivity::class.java)
                        for (param in params) {
                            val name = param.first
                            // Branches are tried in order and the first match wins, so a String
                            // value takes the String overload rather than the CharSequence one. A
                            // value that matches no branch is not added to the intent. The single
                            // pair here is a String, so TITLE is sent as a String extra.
                            when (val value: Any? = param.second) {
                                is Int -> intent.putExtra(name, value)
                                is Byte -> intent.putExtra(name, value)
                                is Char -> intent.putExtra(name, value)
                                is Short -> intent.putExtra(name, value)
                                is Boolean -> intent.putExtra(name, value)
                                is Long -> intent.putExtra(name, value)
                                is Float -> intent.putExtra(name, value)
                                is Double -> intent.putExtra(name, value)
                                is String -> intent.putExtra(name, value)
                                is CharSequence -> intent.putExtra(name, value)
                                is Parcelable -> intent.putExtra(name, value)
                                is Array<*> -> intent.putExtra(name, value as Serializable)
                                is ArrayList<*> -> intent.putExtra(name, value)
                                is Serializable -> intent.putExtra(name, value)
                                is BooleanArray -> intent.putExtra(name, value)
                                is ByteArray -> intent.putExtra(name, value)
                                is ShortArray -> intent.putExtra(name, value)
                                is CharArray -> intent.putExtra(name, value)
                                is IntArray -> intent.putExtra(name, value)
                                is LongArray -> intent.putExtra(name, value)
                                is FloatArray -> intent.putExtra(name, value)
                                is DoubleArray -> intent.putExtra(name, value)
                                is Bundle -> intent.putExtra(name, value)
                                is Intent -> intent.putExtra(name, value)
                            }
                        }
                        context.startActivity(intent)
                    }
                }
            }
            TYPE_1_1 -> {
                val effectInfo = item as? OrganizerExpandBean2
                effectInfo?.let {
                    // 二级菜单 (三级菜单 请参考这里的写法，这里只列出两级)
                    helper.setText(R.id.title, effectInfo.title)
                    helper.setImageResource(R.id.shedLogo, effectInfo.res)
                    // Only the row flagged as last takes the rounded bottom that closes the card.
                    // Every other child uses a plain white fill, so stacked children join the
                    // header above them.
                    if (effectInfo.isLast) {
                        helper.setBackgroundRes(
                            R.id.expandedLayout,
                            R.drawable.shape_common_white_radius_8_rectange_bottom
                        )
                    } else {
                        helper.setBackgroundRes(
                            R.id.expandedLayout,
                            R.drawable.shape_white_solid
                        )
                    }
                }
            }
        }
    }
}
