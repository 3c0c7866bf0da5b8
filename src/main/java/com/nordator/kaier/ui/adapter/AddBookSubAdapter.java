/*
 * Fills one cell of the nested grid built by AddBookAdapter, showing the expand entry's shed name
 * and nickname exactly as the bean returns them.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.EnrollBean;

import java.util.List;

public class AddBookSubAdapter extends BaseQuickAdapter<EnrollBean.ExpandDataBean, BaseViewHolder> {

    public AddBookSubAdapter(int layoutResId, @Nullable List<EnrollBean.ExpandDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnrollBean.ExpandDataBean item) {
        helper.setText(R.id.tv_type, item.getShedName());
        helper.setText(R.id.tv_user, item.getNickName());
    }
}
