/*
 * Renders one row per match result record: ring number, color, affiliation, user name, game name,
 * rank and bonus, all as text with no click targets.
 */
package com.nordator.kaier.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.MineMatchBean;
import com.nordator.kaier.util.MathUtils;

import java.util.List;

public class MineMatchAdapter extends BaseQuickAdapter<MineMatchBean.RecordsBean, BaseViewHolder> {

    public MineMatchAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMatchBean.RecordsBean item) {
        helper.setText(R.id.tv_num, item.getPigeonRingNum());
        helper.setText(R.id.tv_color, item.getColor());
        helper.setText(R.id.tv_owner, item.getAffiliation());
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_match_name, item.getGameName());
        // The rank is concatenated with "" so it is shown as text rather than used as a resource
        // id.
        helper.setText(R.id.tv_level, item.getRank() + "");
        // The bonus is formatted by MathUtils.convertData with the argument 2 before it is
        // displayed.
        helper.setText(R.id.tv_bonus, MathUtils.convertData(item.getRankBonus(), 2));
    }
}
