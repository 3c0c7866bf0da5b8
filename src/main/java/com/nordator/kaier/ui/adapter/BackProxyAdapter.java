/*
 * Shows one UserInfo per row, filling only the name view from the user's Chinese-name field.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.UserInfo;

import java.util.List;

public class BackProxyAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public BackProxyAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        helper.setText(R.id.tv_name, item.getChineseName());
    }
}
