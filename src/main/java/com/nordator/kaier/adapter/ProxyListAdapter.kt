/*
 * Shows each agent's contacts, address, transport method and cycle. It hides the last two when
 * they are blank and dials the contact number when the phone icon is tapped.
 */
package com.nordator.kaier.adapter

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.ProxyBean

class ProxyListAdapter(layoutId: Int = R.layout.item_proxy, br: Int = BR.bean) :
    BaseBindAdapter<ProxyBean>(layoutId, br) {
    override fun convert(helper: BindViewHolder, item: ProxyBean) {
        super.convert(helper, item)
        helper.setText(R.id.tv_name, item.contacts)
        helper.setText(R.id.tv_address, item.address)
        helper.setText(R.id.tv_trans_method, item.transMethod)
        helper.setText(R.id.tc_cycle, item.cycle)
        // setGone is passed true only when the text is non-empty, so each row's visibility follows
        // whether its text is present.
        helper.setGone(R.id.tv_trans_method, !TextUtils.isEmpty(item.transMethod))
        helper.setGone(R.id.tc_cycle, !TextUtils.isEmpty(item.cycle))
        val phone = helper.getView<ImageView>(R.id.iv_telephone)
        // The listener is set on every bind and captures the current item, so a recycled row dials
        // the number of the record it now shows. ACTION_DIAL opens the dialer with the number
        // filled in and leaves placing the call to the user. With no mobile number, the tap does
        // nothing.
        phone.setOnClickListener {
            if (!TextUtils.isEmpty(item.contactMobile)) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item.contactMobile}"))
                mContext.startActivity(intent)
            }
        }
    }
}
