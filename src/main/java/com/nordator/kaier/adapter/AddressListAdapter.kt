/*
 * Binds each AddressBean into item_address_list. The switch, the two edit controls and the two
 * delete controls are wired afresh on every bind.
 */
package com.nordator.kaier.adapter

import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordator.kaier.R
import com.nordator.kaier.model.bean.AddressBean
import com.nordator.kaier.ui.mine.info.DeliveryAddressViewModel
import com.nordator.kaier.util.Router

/**
 * Shipping addresses: name, phone, area and street, a default switch (sets or clears the default
 * through the view model), edit (opens the address screen for this id) and delete (asks the listener).
 */
class AddressListAdapter(
    private val deleteClickListener: onDeleteClickListener,
    private val viewModel: DeliveryAddressViewModel
) : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address_list) {

    override fun convert(helper: BaseViewHolder, item: AddressBean) {
        helper.setText(R.id.addressName, item.recName)
        helper.setText(R.id.phomeNum, item.mobile)
        helper.setText(R.id.addressDetail, "${item.area}${item.address}")
        val switch = helper.getView<Switch>(R.id.addressSwitch)
        // Clearing the listener before setting isChecked keeps a recycled row's old listener from
        // calling defaultAddress for the previous item when the checked state is restored.
        switch.setOnCheckedChangeListener(null)
        // Only defaultFlag 1 shows as on; any other value shows as off.
        switch.isChecked = item.defaultFlag == 1
        switch.setOnCheckedChangeListener { _, isChecked -> viewModel.defaultAddress(item.id, if (isChecked) 1 else 0) }
        // The icon and the text both open the same detail screen, with the address id under
        // BOOK_ID.
        val edit = { Router.navigateTo(mContext, Router.ROUTE_SHIPPING_ADDRESS_DETAIL, mapOf("BOOK_ID" to item.id)) }
        helper.setOnClickListener(R.id.ivEdit) { edit() }
        helper.setOnClickListener(R.id.addressEdit) { edit() }
        // Deletion is left to the listener; the adapter does not remove the row itself.
        helper.setOnClickListener(R.id.ivDel) { deleteClickListener.onDelelte(item.id) }
        helper.setOnClickListener(R.id.addressDelete) { deleteClickListener.onDelelte(item.id) }
    }

    interface onDeleteClickListener {
        fun onDelelte(id: Int)
    }
}
