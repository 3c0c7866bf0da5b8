/*
 * Lists the pigeons of a visited base, one per row, with ring number, name and colour.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.PigeonBean;

import java.util.List;

/** Pigeons of a visited base: ring number, name and colour. */
public class VisitPigeonAdapter extends BaseQuickAdapter<PigeonBean.RecordsBean, BaseViewHolder> {

    public VisitPigeonAdapter(int layoutResId, @Nullable List<PigeonBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PigeonBean.RecordsBean item) {
        // Each field is set on every bind, so a recycled row shows only the current pigeon.
        helper.setText(R.id.tv_num, item.getRingNum());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_color, item.getColorName());
    }
}
