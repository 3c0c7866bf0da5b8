/*
 * Lists shed records, binding only each record's base shed name into the row.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.IntoShedBean;

import java.util.List;

public class VipShedBaseAdapter extends BaseQuickAdapter<IntoShedBean, BaseViewHolder> {

    public VipShedBaseAdapter(int layoutResId, @Nullable List<IntoShedBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntoShedBean item) {
        helper.setText(R.id.tv_name, item.getBaseShedName());
    }
}
