/*
 * Binds returned pigeon records, showing only each record's ring number.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.PigeonBean;

import java.util.List;

public class ReturnPigeonAdapter extends BaseQuickAdapter<PigeonBean.RecordsBean, BaseViewHolder> {


    public ReturnPigeonAdapter(int layoutResId, @Nullable List<PigeonBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PigeonBean.RecordsBean item) {

        // No other field is bound, so every other view in the row keeps its layout state between
        // recycled rows.
        holder.setText(R.id.tv_name, item.getRingNum());

    }
}
