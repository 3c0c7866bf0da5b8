/*
 * Feeds the nested grid inside each EnrollAdapter row. Each cell shows one attached entry: its
 * nickname in tv_name and its loft name in tv_user. The adapter holds no state beyond the list it
 * is given.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.EnrollBean;

import java.util.List;

public class EnrollSubAdapter extends BaseQuickAdapter<EnrollBean.ExpandDataBean, BaseViewHolder> {


    public EnrollSubAdapter(int layoutResId, @Nullable List<EnrollBean.ExpandDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnrollBean.ExpandDataBean item) {
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_user, item.getShedName());
    }
}
