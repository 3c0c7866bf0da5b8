/*
 * Binds each loft entry to a single-line row that shows only its base info name in tv_name. No
 * click handlers are registered and the adapter keeps no state of its own.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.IntoShedBean;

import java.util.List;

public class IntoShedBaseAdapter extends BaseQuickAdapter<IntoShedBean, BaseViewHolder> {
    public IntoShedBaseAdapter(int layoutResId, @Nullable List<IntoShedBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntoShedBean item) {
        helper.setText(R.id.tv_name, item.getBaseInfoName());
    }
}
