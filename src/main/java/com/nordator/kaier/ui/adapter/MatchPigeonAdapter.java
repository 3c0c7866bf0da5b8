/*
 * Binds each pigeon record to a list row; BaseQuickAdapter calls convert once per bound item, and
 * the row shows the ring number and the color name with no click targets.
 */
package com.nordator.kaier.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.PigeonBean;

import java.util.List;

public class MatchPigeonAdapter extends BaseQuickAdapter<PigeonBean.RecordsBean, BaseViewHolder> {

    public MatchPigeonAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PigeonBean.RecordsBean item) {
        helper.setText(R.id.tv_code, item.getRingNum());
        helper.setText(R.id.tv_color, item.getColorName());
    }
}
