/*
 * Shows thumbnails of captured pictures and videos behind an add tile. Tapping the add tile checks
 * camera permission and then starts the camera for a result, tapping a thumbnail opens a large
 * preview, and the delete icon is handed to the host's child-click listener. clearImage,
 * getAllImageString, replaceImg and addPicture all treat index 0 as the add entry and place or
 * read real items after it.
 */
package com.nordator.kaier.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.ui.prew.LargeImagePreActivity
import com.nordator.kaier.ui.record.CameraActivity
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.PermissionUtil

/**
 * By default the list starts as one add entry, or empty when isAdd is false. requestCode is passed
 * to startActivityForResult, so the activity's result handling must check the same value, 99
 * unless given.
 */
class EnterShedOrderAdapter @JvmOverloads constructor(
        var activity: FragmentActivity,
        var requestCode: Int = 99,
        layoutId: Int = R.layout.item_enter_shed_order,
        isAdd: Boolean = true,
        data: MutableList<Imagebean> = if (isAdd) arrayListOf(Imagebean(isAdd = true)) else ArrayList()
) : BaseQuickAdapter<Imagebean, BaseViewHolder>(layoutId, data) {
    /**
     * Each bind shows either the add tile or the preview, and sets the listeners again for that
     * row.
     */
    override fun convert(baseViewHolder: BaseViewHolder, item: Imagebean?) {
        var ivPrevideo = baseViewHolder.getView<ImageView>(R.id.iv_prevideo)
        var iv_play = baseViewHolder.getView<ImageView>(R.id.iv_play)
        var iv_del = baseViewHolder.getView<ImageView>(R.id.iv_del)
        var addLayout = baseViewHolder.getView<ConstraintLayout>(R.id.addLayout)
        var preParentLayout = baseViewHolder.getView<RelativeLayout>(R.id.preParentLayout)

        item?.run {
            if (this.isAdd) {
                addLayout.visibility = View.VISIBLE
                preParentLayout.visibility = View.GONE
                baseViewHolder.addOnClickListener(R.id.addLayout)
            } else {
                addLayout.visibility = View.GONE
                preParentLayout.visibility = View.VISIBLE
                // With a null url the preview layout stays visible but no image or click listener
                // is set.
                this.url?.let { url ->
                    // Videos get a play icon over the preview
                    if (url.contains("mp4") || url.contains("avi")) {
                        iv_play.visibility = View.VISIBLE
                    } else {
                        iv_play.visibility = View.GONE
                    }
                    GlideUtil.loadUrl(mContext, url, ivPrevideo)
                    // The preview activity gets the same URL under "IMAGE_URL".
                    preParentLayout.setOnClickListener {
                        val intent = Intent(activity, LargeImagePreActivity::class.java)
                        intent.putExtra("IMAGE_URL", url)
                        activity.startActivity(intent)
                    }
                }

            }


        }


        // The camera starts only from the grant callback, so a denied permission leaves the list
        // as it is.
        addLayout.setOnClickListener {
            PermissionUtil.checkCameraPermission(activity, object : PermissionUtil.OnpermissionGrantListener {
                override fun onPermissionGranted() {
                    val intent = Intent(activity, CameraActivity::class.java)
                    // The camera activity receives 15 under "VIDEO_MAX_TIME".
                    intent.putExtra("VIDEO_MAX_TIME", 15)
                    activity.startActivityForResult(intent, requestCode)
                }
            })
        }

        // Deleting is left to the host's item-child-click listener, which gets this row's
        // position.
        baseViewHolder.addOnClickListener(R.id.iv_del)
    }

    /**
     * This resets the list to a single add entry. An already empty list is left empty, with no add
     * entry.
     */
    fun clearImage() {
        if (data.size < 1) return
        data.clear()
        data.add(Imagebean(isAdd = true))
        notifyDataSetChanged()
    }

    /**
     * Items without a URL are dropped, so [add, A(url "a"), B(url null)] returns ["a"].
     */
    fun getAllImageString(): MutableList<String> {
        val list = mutableListOf<String>()
        if (data.size < 1) return list
        // Index 0 holds the add button, so it is skipped
        data.forEachIndexed { index, imagebean ->
            if (index < data.size && index > 0) {
                imagebean.url?.let { list.add(it) }
            }
        }
        return list
    }


    /**
     * The batch goes just before the last item, or after a lone first item, and keeps its order:
     * [add, A, B] plus [C, D] gives [add, A, C, D, B].
     */
    fun replaceImg(images: List<Imagebean>?) {
        if (images.isNullOrEmpty() || data.size <= 0) return
        // With only the add entry, size 1 gives max(0, 1) = 1, so the batch goes after it.
        var position = maxOf(data.size - 1, 1)
        for (imagebean in images) {
            // The position moves up after each insert, so the batch keeps its order.
            addData(position++, imagebean)
        }
    }


    /**
     * The newest picture goes to index 1, right after the add entry, so the latest picture comes
     * first.
     */
    fun addPicture(image: Imagebean) {
        if (data.size > 0) {
            addData(1, image)
        } else {
            // With no add entry the picture is appended at index 0.
            addData(image)
        }
    }
}
