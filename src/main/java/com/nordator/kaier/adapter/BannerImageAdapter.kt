/*
 * Feeds banner pages to the youth banner library: onCreateHolder builds a bare full-size ImageView
 * and wraps it in an ImageHolder, and onBindView loads the bean's image URL into it.
 */
package com.nordator.kaier.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nordator.kaier.model.response.BannerResponseBean
import com.nordator.kaier.util.GlideUtil
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

/**
 * description: 继承 BannerAdapter 自定义 BannerImageAdapter
 */
class BannerImageAdapter(mData: List<BannerResponseBean>?)

    : BannerAdapter<BannerResponseBean, BannerImageAdapter.ImageHolder>(mData) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        // No layout file is inflated; the view fills the page, is center-cropped, and gets its
        // rounded corners once, when it is created.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        BannerUtils.setBannerRound(imageView, 5f)
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder?, data: BannerResponseBean?, position: Int, size: Int) {
        holder?.apply {
            GlideUtil.loadUrl(holder.itemView.context,data?.image,this.imageView)
        }

    }


    /**
     * The holder's itemView is the ImageView itself, so the cast in init only holds for views made
     * by onCreateHolder.
     */
    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {

        var imageView: ImageView

        init {
            imageView = view as ImageView
        }
    }
}
