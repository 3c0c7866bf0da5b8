/*
 * Lists membership change history, showing the new and old names and the season, with the review
 * status as a coloured label.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.VipHistoryBean;

import java.util.List;

public class VipHistoryAdapter extends BaseQuickAdapter<VipHistoryBean, BaseViewHolder> {

    public VipHistoryAdapter(int layoutResId, @Nullable List<VipHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipHistoryBean item) {
        helper.setText(R.id.tv_new, item.getNewMemberName());
        helper.setText(R.id.tv_old, item.getOldMemberName());
        helper.setText(R.id.tv_old, item.getOldMemberName());
        helper.setText(R.id.tv_title, item.getSeasonYear());
        // Statuses 1, 2 and 3 each set a label and a colour. Any other value sets neither, so a
        // recycled row keeps the label it held from its previous binding.
        switch (item.getReviewStatus()) {
            case 1:
                helper.setText(R.id.tv_modify, "待审核");
                helper.setTextColor(R.id.tv_modify, ColorUtils.getColor(R.color.ok_orange));
                break;
            case 2:
                helper.setText(R.id.tv_modify, "审核通过");
                helper.setTextColor(R.id.tv_modify, ColorUtils.getColor(R.color.blue_btn));
                break;
            case 3:
                helper.setText(R.id.tv_modify, "已驳回");
                helper.setTextColor(R.id.tv_modify, ColorUtils.getColor(R.color.red));
                break;
        }

    }
}
