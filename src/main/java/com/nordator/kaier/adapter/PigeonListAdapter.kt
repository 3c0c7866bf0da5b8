/*
 * Binds pigeon records through the data-binding base and fills in what the binding does not: the
 * first photo, a click hook on the edit icon and a status label.
 */
package com.nordator.kaier.adapter

import android.content.Context
import android.widget.ImageView
import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.PigeonRecord
import com.nordator.kaier.util.GlideUtil

class PigeonListAdapter(layoutId: Int = R.layout.item_pigeon, private val context: Context) :
    BaseBindAdapter<PigeonRecord>(layoutId, BR.pigeon) {


    override fun convert(helper: BindViewHolder, item: PigeonRecord) {
        super.convert(helper, item)
        val imageView = helper.getView<ImageView>(R.id.iv_img)
        // The image is cleared first because rows are recycled. Without this, a record with a null
        // or empty photo list would show the previous record's picture.
        imageView.setImageDrawable(null)
        item.imgsList?.let {
            if (it.isNotEmpty()) {
                GlideUtil.loadUrl(context, item.imgsList[0], imageView)
            }
        }
        //设置监听
        helper.addOnClickListener(R.id.iv_modify)
        helper.setText(R.id.tv_status, getReservationStatus(item.status))
    }


    /**
     * Maps 0 to "待入棚" and 1 to "已入棚"; any other status gives an empty label.
     */
    private fun getReservationStatus(type: Int): String {
        return when (type) {
            0 -> {
                "待入棚"
            }
            1 -> {
                "已入棚"
            }
            else -> {
                ""
            }
        }
    }


}
