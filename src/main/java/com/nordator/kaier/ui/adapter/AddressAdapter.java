/*
 * Binds each address record to a row with name, phone, full address and a default-address check
 * box, and reports delete, edit and check-box taps as child clicks.
 */
package com.nordator.kaier.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.AddressBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public AddressAdapter(int layoutResId, List<AddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressBean item) {
        helper.setText(R.id.tv_name,item.getUserName());
        helper.setText(R.id.tv_phone,item.getUserPhone());
        // The four parts are joined with no separator, and a null part shows as the text null.
        helper.setText(R.id.tv_address,item.getProvince()+item.getCity()+item.getArea()+item.getDetailAddress());
        helper.setChecked(R.id.cb_checked,item.getIfDefault()==1);
        helper.addOnClickListener(R.id.tv_delete,R.id.tv_edit,R.id.cb_checked);
    }


}
