/*
 * Binds each enrollment detail row. The title is the affiliation followed by the prepaid fee in
 * brackets, with 2 passed to MathUtils.convertData, and the name is shown beneath it.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.EnrollDetailBean;
import com.nordator.kaier.util.MathUtils;

import java.util.List;

public class EnrollDetailAdapter extends BaseQuickAdapter<EnrollDetailBean, BaseViewHolder> {

    public EnrollDetailAdapter(int layoutResId, @Nullable List<EnrollDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnrollDetailBean item) {
        // For affiliation A and a formatted fee F, the title reads A(预缴费用F).
        helper.setText(R.id.tv_title, String.format("%s(预缴费用%s)", item.getAffiliation(), MathUtils.convertData(item.getEnamount(), 2)));
        helper.setText(R.id.tv_name, item.getName());
    }
}
