/*
 * Lists customer-service contacts with their name, contact value and responsible areas. The item
 * is bound under BR.customerInfo unless another variable id is passed.
 */
package com.nordator.kaier.adapter

import com.nordator.kaier.BR
import com.nordator.kaier.R
import com.nordator.kaier.model.response.CustomerService

class CustomerListAdapter constructor(layoutId: Int = R.layout.item_customer_list,br:Int = BR.customerInfo) :
    BaseBindAdapter<CustomerService>(layoutId,br) {
    override fun convert(helper: BindViewHolder, item: CustomerService) {
        super.convert(helper, item)
        // A null remark yields the area label followed by an empty string instead of "null".
        helper.setText(R.id.name,item.name).setText(R.id.phone,item.contact).setText(R.id.areas,"负责区域: ${item.remark ?: ""}")
    }
}
