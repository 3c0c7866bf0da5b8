/*
 * Lists pigeon pickup records with the owner's nickname, ring number, base loft and a status
 * label. The status label text and colour both come from the record's numeric status, which is
 * stored as a string.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.GetPigeonDataBean;
import com.nordator.kaier.util.KaierUtils;

import java.util.List;

public class GetPigeonDataAdapter extends BaseQuickAdapter<GetPigeonDataBean, BaseViewHolder> {

    public GetPigeonDataAdapter(int layoutResId, @Nullable List<GetPigeonDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPigeonDataBean item) {
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_num, item.getRingNum());
        // The status string goes through Integer.parseInt, so a null or non-numeric value throws
        // NumberFormatException while the row is bound.
        helper.setText(R.id.tv_status, KaierUtils.getReservationStatus(Integer.parseInt(item.getStatus())));
        helper.setText(R.id.tv_base_shed, item.getBaseShedName());
        // Statuses 0 and 1 are both shown in orange. Every other value, negatives included, is
        // shown in green.
        if (Integer.parseInt(item.getStatus()) == 0) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.ok_orange));
        } else if (Integer.parseInt(item.getStatus()) == 1) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.ok_orange));
        } else {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.status_green_color));
        }

    }
}
