/*
 * Binds one row per refund record, showing the shed name, the status name, the refund category
 * name and the refund amount as returned by the bean.
 */
package com.nordator.kaier.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.NewReturnBean;

import java.util.List;

public class NewReturnAdapter extends BaseQuickAdapter<NewReturnBean.RecordsBean, BaseViewHolder> {

    public NewReturnAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReturnBean.RecordsBean item) {
        helper.setText(R.id.tv_name, item.getBaseShedName());
        helper.setText(R.id.tv_status, item.getStatusName());
        helper.setText(R.id.tv_type, item.getRefundCategoryName());
        helper.setText(R.id.tv_money, item.getRefundAmount());
    }
}
