/*
 * Shows one row per pigeon card with the shed name, the creation time and the number of child
 * entries on the card.
 */
package com.nordator.kaier.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.PigeonCardBean;

import java.util.List;

public class MineCardAdapter extends BaseQuickAdapter<PigeonCardBean, BaseViewHolder> {

    public MineCardAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PigeonCardBean item) {
        helper.setText(R.id.tv_name,item.getBaseShedName());
        helper.setText(R.id.tv_time,item.getCreatedTime());
        // The shown number is the size of the child entity list, so a card holding three children
        // displays "3".
        helper.setText(R.id.tv_num,item.getChildEntities().size()+"");
    }
}
