/*
 * Shows picked media as tiles followed by one placeholder add tile at the end of data, and every
 * index method here relies on that placeholder being last. Tapping the add tile calls
 * MatisseUtil.startForVideo with requestCode. The owner feeds the results back through replaceImg,
 * which inserts them before the placeholder and hides the add tile once maxCount URLs are held.
 * Tapping a media tile opens PlayVideoActivity with its URL, delete taps go to the item-child
 * click listener, and getAllImageString reads the URLs back out.
 */
package com.nordator.kaier.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.Imagebean
import com.nordator.kaier.ui.video.PlayVideoActivity
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.MatisseUtil

class UploadVideoAdapter(
    var activity: FragmentActivity,
    var requestCode: Int = 99,
    layoutId: Int = R.layout.item_media_upload_layout,
    isAdd: Boolean = true,
    val maxCount: Int = 9,
    data: MutableList<Imagebean> = mutableListOf<Imagebean>().apply {
        if (isAdd) {
            add(Imagebean(isAdd = true))
        }
    }
) : BaseQuickAdapter<Imagebean, BaseViewHolder>(layoutId, data) {
    // When false, the placeholder stays in data but is drawn with both layouts gone.
    private var enableAdd = true

    override fun convert(helper: BaseViewHolder, item: Imagebean?) {
        // 获取视图
        val iv_prevideo = helper.getView<ImageView>(R.id.iv_prevideo)
        val iv_videoplay = helper.getView<ImageView>(R.id.iv_play)
        val iv_del = helper.getView<ImageView>(R.id.iv_del)
        val addLayout = helper.getView<LinearLayout>(R.id.addLayout)
        val preParentLayout = helper.getView<RelativeLayout>(R.id.preParentLayout)

        if (item != null) {
            if (item.isAdd) {
                if (enableAdd) {
                    addLayout.visibility = View.VISIBLE
                    preParentLayout.visibility = View.GONE
                    helper?.addOnClickListener(R.id.addLayout)
                } else {
                    addLayout.visibility = View.GONE
                    preParentLayout.visibility = View.GONE
                }
            } else {
                addLayout.visibility = View.GONE
                preParentLayout.visibility = View.VISIBLE
                val imgUrl = item.url
                imgUrl?.let {
                    // Matches the text anywhere in the URL, not only as a suffix.
                    if (imgUrl.contains("mp4") || imgUrl.contains("avi")) {
                        iv_videoplay.visibility = View.VISIBLE
                    } else {
                        iv_videoplay.visibility = View.GONE
                    }
                    GlideUtil.loadUrl(mContext, imgUrl, iv_prevideo)
                    preParentLayout.setOnClickListener {
                        val videoIntent = Intent(activity, PlayVideoActivity::class.java)
                        videoIntent.putExtra("VIDEO_PATH", item.url!!)
                        activity.startActivity(videoIntent)
                    }
                }
            }
        }
        addLayout.setOnClickListener {
            MatisseUtil.startForVideo(activity, requestCode)
        }
        helper?.addOnClickListener(R.id.iv_del)
    }

    fun clearImage() {
        if (data.size < 1) return
        data.clear()
        data.add(Imagebean(isAdd = true))
        checkEnableAdd(true)
        notifyDataSetChanged()
    }

    fun getAllImageString(): List<String> {
        val imageStringList = mutableListOf<String>()
        if (data.size < 1) return imageStringList
        // Skips the last index as the placeholder, so for [a, b, add] this returns only the URLs
        // of a and b.
        data.forEachIndexed { index, bean ->
            if (index < data.size - 1) {
                bean.url?.let {
                    imageStringList.add(it)
                }
            }
        }
        return imageStringList
    }

    fun replaceImg(images: List<Imagebean>?) {
        if (images == null) {
            return
        }
        if (!images.isNullOrEmpty() && data.size > 0) {
            images.forEach {
                // Inserts before the placeholder: from [add], images x and y give [x, add] and
                // then [x, y, add].
                addData(data.size - 1, it)
            }
        }
        // Counts URLs, not rows, so with 9 URLs and a maxCount of 9 the add tile is hidden.
        checkEnableAdd(getAllImageString().size < maxCount)

    }

    /*
     * 设置是否可以增加（达到上限需要隐藏增加按钮）
     */
    fun checkEnableAdd(add: Boolean) {
        enableAdd = add
        notifyDataSetChanged()
    }
}
