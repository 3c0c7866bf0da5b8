/*
 * Shows picture and video thumbnails plus an "add" tile, which opens the camera after a permission
 * check. Tapping a thumbnail opens a preview screen with every URL and the tapped position. The
 * list keeps the "add" placeholder as its last element: addPicture and replaceImg insert just
 * before it, getAllImageString leaves it out, and clearImage resets the list to the placeholder
 * alone. Taps on delete and on the add tile are also passed to the base adapter's child-click
 * listener, so the owning screen can handle them.
 */
package com.nordator.kaier.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.ui.prew.ImagePreActivity
import com.nordator.kaier.ui.record.CameraActivity
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.PermissionUtil
import java.io.Serializable

class EnterShedImageAdapter(
    var activity: FragmentActivity,
    var requestCode: Int = 99, layoutId: Int = R.layout.item_enter_shed_upload_layout,
    isAdd: Boolean = true,
    data: MutableList<Imagebean> =
        arrayListOf<Imagebean>().apply {
            /**
             * With isAdd false the list starts empty, with no placeholder.
             */
            if (isAdd) add(Imagebean(isAdd = true))
        }
) : BaseQuickAdapter<Imagebean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: Imagebean?) {
        var ivVideo = helper.getView<ImageView>(R.id.iv_prevideo)
        var ivPlay = helper.getView<ImageView>(R.id.iv_play)
        var iv_del = helper.getView<ImageView>(R.id.iv_del)
        var addLayout = helper.getView<LinearLayout>(R.id.addLayout)
        val preParentLayout = helper.getView<RelativeLayout>(R.id.preParentLayout)
        item?.run {
            if (isAdd) {
                addLayout.visibility = View.VISIBLE
                preParentLayout.visibility = View.GONE
                helper.addOnClickListener(R.id.addLayout)
            } else {
                addLayout.visibility = View.GONE
                preParentLayout.visibility = View.VISIBLE
                item.url?.run {
                    // This is a substring test, so any URL containing "mp4" or "avi" anywhere,
                    // such as "x/clip.mp4", shows the play icon.
                    if (item.url!!.contains("mp4") || item.url!!.contains("avi")) {
                        ivPlay.visibility = View.VISIBLE
                    } else {
                        ivPlay.visibility = View.GONE

                    }
                    GlideUtil.loadUrl(mContext, item.url!!, ivVideo)
                    preParentLayout.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putSerializable("PIGEON_LIST_DATA", getAllImageString() as Serializable)
                        // The preview receives the URL list and this holder's position; they match
                        // because the placeholder is last and is left out of the list.
                        bundle.putInt("PIGEON_NUM", helper.bindingAdapterPosition)
                        val intent = Intent(activity, ImagePreActivity::class.java)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                }

            }
        }
        // This is set on every bind, whatever the item type. The camera result comes back to the
        // activity's onActivityResult under requestCode.
        addLayout.setOnClickListener {
            PermissionUtil.checkCameraPermission(activity, object :
                PermissionUtil.OnpermissionGrantListener {
                override fun onPermissionGranted() {
                    val intent = Intent(activity, CameraActivity::class.java)
                    intent.putExtra("VIDEO_MAX_TIME", 15)
                    activity.startActivityForResult(
                        intent,
                        requestCode
                    )
                }
            })
        }
        helper.addOnClickListener(R.id.iv_del)
    }

    fun clearImage() {
        // An already empty list stays empty and gets no placeholder.
        if (data.size < 1)
            return
        data.clear()
        data.add(Imagebean(isAdd = true))
        notifyDataSetChanged()
    }

    // The last item is skipped; it is the "add" placeholder.
    fun getAllImageString(): List<String> {
        val ls = ArrayList<String>()
        if (data.size < 1)
            return ls
        var index = 0
        data.forEach {
            // For example, [a, b, add] has size 3, so indices 0 and 1 are kept and the result is
            // [a.url, b.url]. Null URLs are skipped.
            if (index < data.size - 1) {
                val string = it.url
                string?.run {
                    ls.add(string)
                }
            }
            index++
        }
        return ls
    }

    fun replaceImg(images: List<Imagebean>?) {
        // Needs at least one element so that index size - 1 exists; each image goes just before
        // the last item.
        if (images != null && !images.isEmpty() && data.size > 0) {
            images.forEach {
                addData(data.size - 1, it)
            }
        }
    }

    // With an empty list the image is appended instead.
    fun addPicture(image: Imagebean) = if (data.size > 0) {
        addData(data.size - 1, image)
    } else {
        addData(image)
    }

}
