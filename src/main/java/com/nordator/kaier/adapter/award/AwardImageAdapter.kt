/*
 * Feeds a RecyclerView with AwardBean entries, showing each one either as a video player or as a
 * zoomable photo, depending on its type field. getItemViewType reads that type. onCreateViewHolder
 * inflates the video layout for 1 and the image layout for anything else, and onBindViewHolder
 * repeats the same test to fill the view. setData replaces the whole list and redraws it, and
 * getCurrentUrl lets callers look up the bean at a position.
 */
package com.nordator.kaier.adapter.award

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.github.chrisbanes.photoview.PhotoView
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.AwardBean
import com.nordator.kaier.util.GlideUtil
import com.nordator.kaier.util.LogUtil
import com.nordator.kaier.widget.CustomJzVideo

class AwardImageAdapter @JvmOverloads constructor(private val context: Context? = null, private val data: MutableList<AwardBean> = mutableListOf<AwardBean>()) : RecyclerView.Adapter<BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == 1) {
            BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_award_video, parent, false))
        } else {
            BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_award_image, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getCurrentUrl(position: Int): AwardBean? {
        // Returns null for any position at or past the end instead of throwing; for example,
        // position 3 of a three-item list gives null.
        return if (position < data.size) {
            data[position]
        } else {
            null
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions fall back to type 0, which selects the image layout.
        return if (data.size > position) {
            data[position].type
        } else {
            0
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            // A video bean without a videoUrl is left unbound; otherwise the same URL is set on
            // the player and is also passed to GlideUtil for its poster view, together with
            // R.color.black.
            data[position].videoUrl?.let {
                val customJzVideo = holder.getView<CustomJzVideo>(R.id.videoPlayer)
                customJzVideo.setUp(it, "")
                GlideUtil.loadUrl(context, it, customJzVideo.posterImageView, R.color.black)
            }

        } else {
            val item = data[position]
            item.run {
                val view = holder.getView<PhotoView>(R.id.awardImage)
                GlideUtil.loadUrl(context, imgUrl, view)
                // Limits pinch zoom to between 1x and 5x the fitted size.
                view.maximumScale = 5f
                view.minimumScale = 1f
            }
        }
    }

    fun setData(newData: List<AwardBean>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        LogUtil.d("onViewAttachedToWindow" + holder.layoutPosition)
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        LogUtil.d("onViewDetachedFromWindow" + holder.layoutPosition)

        super.onViewDetachedFromWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

    }
}
