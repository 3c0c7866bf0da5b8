/*
 * Shows picked images and videos followed by one trailing add placeholder, opening a picker from
 * the placeholder and a full-size preview from a thumbnail. addImages inserts before the
 * placeholder and checkEnableAdd decides whether it shows its button; getAllImageString treats
 * every item but the last as an uploaded path. Delete taps go to the owner's child click listener.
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
import com.nordator.kaier.model.constant.REQUEST_UPLOAD_IMG_COMMON
import com.nordator.kaier.ui.prew.LargeImagePreActivity
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.MatisseUtil

class UploadImageAdapter(
    var activity: FragmentActivity//activity
    , var requestCode: Int = REQUEST_UPLOAD_IMG_COMMON//requestCode
    , layoutId: Int = R.layout.item_media_upload_layout
    , isAdd: Boolean = true//是否添加图片选项
    , val maxCount: Int = 9//最大图片数量
    , data: MutableList<Imagebean> = ArrayList<Imagebean>().apply {
        if (isAdd) {
            add(Imagebean(isAdd = true))
        }
    }
) : BaseQuickAdapter<Imagebean, BaseViewHolder>(layoutId, data) {

    // Passed to MatisseUtil.start on each add tap; setSelelctNum changes it for later taps.
    private var selelctNum: Int = 1//默认1

    // When false, the placeholder is blanked out but still holds its position in the list.
    private var enableAdd = true


    override fun convert(baseViewHolder: BaseViewHolder, item: Imagebean?) {
        val preVideoView = baseViewHolder.getView<ImageView>(R.id.iv_prevideo)
        val playView = baseViewHolder.getView<ImageView>(R.id.iv_play)
        val delView = baseViewHolder.getView<ImageView>(R.id.iv_del)
        val addLayout = baseViewHolder.getView<LinearLayout>(R.id.addLayout)
        val preParentLayout = baseViewHolder.getView<RelativeLayout>(R.id.preParentLayout)
        item?.let {
            var url: String? = ""
            if (it.isAdd) {//显示的添加按钮
                //控制留出占位
                if (enableAdd) {
                    addLayout.visibility = View.VISIBLE
                    preParentLayout.visibility = View.GONE
                    baseViewHolder.addOnClickListener(R.id.addLayout)
                } else {
                    addLayout.visibility = View.GONE
                    preParentLayout.visibility = View.GONE
                }
            } else {//展示图片、视频
                addLayout.visibility = View.GONE
                preParentLayout.visibility = View.VISIBLE
                url = it.url
                url?.let { path ->
                    if (path.contains("mp4") || path.contains("avi")) {
                        playView.visibility = View.VISIBLE
                    } else {
                        playView.visibility = View.GONE
                    }
                    //加载图片
                    GlideUtil.loadUrl(mContext, path, preVideoView)
                    //展示大图片
                    preParentLayout.setOnClickListener { _ ->
                        val intent = Intent(activity, LargeImagePreActivity::class.java)
                        intent.putExtra("IMAGE_URL", it.url!!)
                        activity.startActivity(intent)
                    }
                }

            }

        }
        addLayout.setOnClickListener {
            //图片、视频选择
            MatisseUtil.start(activity, requestCode, selelctNum)
        }
        baseViewHolder.addOnClickListener(R.id.iv_del)
    }


    fun setSelelctNum(num:Int){
        this.selelctNum = num
    }


    //清除已上传图片
    fun clearImage() {
        // An already empty list stays empty and gains no placeholder.
        if (data.size < 1) {
            return
        }
        data.clear()
        data.add(Imagebean(isAdd = true))
        checkEnableAdd(true)
        notifyDataSetChanged()
    }

    //获取所有图片地址
    fun getAllImageString(): MutableList<String> {
        val strings = ArrayList<String>()
        if (data.size < 1) {
            return strings
        }
        // The last item is skipped as the placeholder: data [a, b, add] gives [a, b], and items
        // with a null url are left out.
        data.forEachIndexed { index, imagebean ->
            if (index < data.size - 1) {
                imagebean.url?.let { strings.add(it) }
            }
        }
        return strings
    }

    fun addImages(images: MutableList<Imagebean>?) {
        images?.let {
            if (it.isNotEmpty() && data.size > 0) {
                it.forEach {
                    // Inserting at data.size - 1 each time keeps the placeholder last and the new
                    // items in order: adding [x, y] to [a, add] gives [a, x, y, add].
                    addData(data.size - 1, it)
                }
            }
            // The add button stays available only while fewer than maxCount paths exist, so with
            // maxCount 9 the ninth image hides it; this runs for an empty list too, but not for
            // null.
            checkEnableAdd(!(getAllImageString().size >= maxCount))
        }
    }


    fun checkEnableAdd(add: Boolean) {//是否添加
        this.enableAdd = add
        notifyDataSetChanged()
    }


}
